package W

import androidx.compose.ui.Alignment

/** Bridge for Alignment.Companion ([a_3]): the alignments the code reads, by their obfuscated letters. */
class a_2 private constructor() {
    class a_3 private constructor() {
        companion object {
            @JvmField val a: b_2 = b_2.Of(Alignment.TopStart)
            @JvmField val c: b_2 = b_2.Of(Alignment.Center)
            /** Top (by field order, before CenterVertically). */
            @JvmField val g: b_2.b_3 = b_2.VerticalOf(Alignment.Top)
            @JvmField val h: b_2.b_3 = b_2.VerticalOf(Alignment.CenterVertically)
            @JvmField val i: b_2.a_2 = b_2.HorizontalOf(Alignment.Start)
            @JvmField val j: b_2.a_2 = b_2.HorizontalOf(Alignment.CenterHorizontally)
        }
    }
}
