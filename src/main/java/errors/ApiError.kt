package errors

/**
 * Every failed check of one form, thrown together: callers add to [errors] and throw it when it is
 * not empty, and readers pick the kinds out of it (filterIsInstance).
 */
class ApiError : Exception(), Iterable<Exception> {
    @JvmField
    val errors: MutableList<Exception> = ArrayList()

    override fun iterator(): Iterator<Exception> = errors.iterator()
}
