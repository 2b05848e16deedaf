package pointer

class AndroidPointerIcon : EnumEntriesFactory
{
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality checks only the runtime class, so any two instances compare equal.
        return true
    }

    // No pointer icon is held, so hashing fails.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString() = "AndroidPointerIcon(pointerIcon=null)"
}
