package app.di

/**
 * A failure as a screen shows it: the reason code, a title and a message (ErrorMapper.mapToFailure
 * builds it from an exception; the last value is always 0 there).
 */
open class Failure(
    @JvmField val reason: String?,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val code: Int,
)

/** The name ErrorMapper builds its Failure under. */
class ServiceMode(reason: String?, title: String?, message: String?, code: Int) : Failure(reason, title, message, code)
