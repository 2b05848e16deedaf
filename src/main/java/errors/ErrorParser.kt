package errors

import app.di.ErrorMapper

/** An exception as a screen shows it: (title, message), as ErrorMapper.mapToFailure words it. */
object ErrorParser {
    @JvmStatic
    fun parse(e: Exception): Pair<String?, String?> = ErrorMapper.mapToFailure(e).let { it.title to it.message }
}
