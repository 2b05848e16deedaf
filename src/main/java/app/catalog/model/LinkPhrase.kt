package app.catalog.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One legal document as a phrase of the consent sentence: its [text] links to [link].
 */
class LinkPhrase(@JvmField val text: String, @JvmField val link: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<LinkPhrase> {
        override fun createFromParcel(parcel: Parcel) = LinkPhrase(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<LinkPhrase>(size)
    }
}
