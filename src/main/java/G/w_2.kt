package G

/** Applies the predicate v_2 to a value (DialogContentLambda's merged case 1). */
object w_2 {
    @JvmStatic
    fun a(predicate: v_2, value: Long): Boolean = predicate.test(value)
}
