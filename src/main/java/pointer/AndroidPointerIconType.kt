/*
 * A value type holding one fixed type number. Equality and the hash code depend only on that
 * number.
 */
package pointer

class AndroidPointerIconType : EnumEntriesFactory
{
    @JvmField
    val type: Int = 1008
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val that = (other as AndroidPointerIconType)

        if (type != that.type) return false

        return true
    }

    // The type number is used as the hash, so it agrees with equals.
    override fun hashCode() = type

    override fun toString() = "AndroidPointerIcon(type=$type)"
}
