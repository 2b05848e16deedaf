package W

import androidx.compose.ui.Modifier

/**
 * Bridge for Modifier under its obfuscated name: a Modifier, so it goes wherever Compose wants
 * one. [a_2.a] is Modifier.Companion (the empty modifier); [J] is then. Bridges hand back
 * real modifiers through [of].
 */
interface f_2 : Modifier {
    fun J(other: Modifier): f_2 = of(then(other))

    /** Modifier.Companion: the empty modifier, [a]. */
    class a_2 private constructor() : ui.Modifier, Modifier by Modifier {
        override fun toString(): String = "Modifier"
        companion object {
            @JvmField val a = a_2()
        }
    }

    /** A real modifier under this name. */
    class Of internal constructor(@JvmField val m: Modifier) : ui.Modifier, Modifier by m {
        override fun equals(other: Any?): Boolean = other === this || (other is Of && other.m == m)
        override fun hashCode(): Int = m.hashCode()
        override fun toString(): String = m.toString()
    }

    companion object {
        /** The bridge for [modifier] (itself when it is one already). */
        @JvmStatic fun of(modifier: Modifier): ui.Modifier = when {
            modifier is ui.Modifier -> modifier
            modifier === Modifier -> a_2.a
            else -> Of(modifier)
        }
    }
}
