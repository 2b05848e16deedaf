package layout

/** R8's name for Kotlin's string concatenation helper (Intrinsics.stringPlus); Environment2 calls it. */
object Strings {
    @JvmStatic fun concat(first: String?, second: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(first, second)
}
