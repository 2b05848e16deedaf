package app.catalog.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image of the catalog, by its address on the backend.
 */
class Image(@JvmField val url: String) : Parcelable {

    /** The address, under the getter name the Java composables read it by. */
    fun getUrl(): String = url

    /** The address to load for a small preview: the image itself. */
    fun thumbnailUrl(): String = url

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun equals(other: Any?): Boolean = other is Image && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Image(url=$url)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image = Image(parcel.readString()!!)
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
