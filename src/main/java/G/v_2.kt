package G

/** An unidentified library predicate on a long value (DialogContentLambda's merged case 1). */
fun interface v_2 {
    fun test(value: Long): Boolean
}
