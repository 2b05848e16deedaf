package b0

import androidx.compose.ui.graphics.Color

/** Bridge for the Color value class, which Java builds as `new s_2(packed)`; [color] is the boxed Color. */
class s_2(@JvmField val a: Long) {
    @get:JvmName("color")
    val color: Color?
        get() = Color(a.toULong())

    companion object {
        /** A Color.Companion constant: White (a guess; the badge text over the badge icon). */
        @JvmField val c: Long = Color.White.value.toLong()
    }
}
