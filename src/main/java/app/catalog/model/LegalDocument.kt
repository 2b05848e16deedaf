package app.catalog.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The legal documents a screen asks consent to, as the linked [phrases] of one sentence.
 */
class LegalDocument(@JvmField val phrases: List<LinkPhrase>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(phrases)
    }

    companion object CREATOR : Parcelable.Creator<LegalDocument> {
        override fun createFromParcel(parcel: Parcel) = LegalDocument(parcel.createTypedArrayList(LinkPhrase.CREATOR).orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<LegalDocument>(size)
    }
}
