package pointer

class AndroidPointerIcon : EnumEntriesFactory
{
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality checks only the runtime class, so any two instances compare equal.
        return true
    }

    // No pointer icon is held, so all instances share one hash code.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString() = "AndroidPointerIcon(pointerIcon=null)"
}
