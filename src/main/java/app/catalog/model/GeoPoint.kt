/*
 * Holds a latitude and longitude that travel through Parcels, compare by value and convert to and
 * from LocationEntity. writeToParcel and CREATOR must keep one field order. The nested mapper's
 * instance methods hand on to its static ones, so both routes give the same point.
 */
package app.catalog.model

import android.os.Parcel
import android.os.Parcelable
import app.mapping.EntityMapper2
import location.LocationEntity

/**
 * A point on the map, in degrees, as the catalog and order models keep it.
 */
class GeoPoint(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Latitude goes first, then longitude; createFromParcel reads them back in this order, so
     * reordering either side swaps the coordinates.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    /**
     * Equal only when both coordinates match exactly, with no rounding or tolerance.
     */
    override fun equals(other: Any?): Boolean =
        other is GeoPoint && other.latitude == latitude && other.longitude == longitude

    /**
     * Example: latitude hash 3 and longitude hash 5 give 3 * 31 + 5 = 98.
     */
    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()

    override fun toString(): String = "GeoPoint(latitude=$latitude, longitude=$longitude)"

    /** Converts between the model's point and the stored LocationEntity. */
    class DeliveryLocationMapper : EntityMapper2<GeoPoint, LocationEntity>() {
        override fun mapFromEntity(d: LocationEntity): GeoPoint = fromEntity(d)

        override fun mapToEntity(t: GeoPoint): LocationEntity = toEntity(t)

        companion object {
            @JvmStatic
            fun fromEntity(from: LocationEntity): GeoPoint = GeoPoint(from.latitude, from.longitude)

            @JvmStatic
            fun toEntity(from: GeoPoint): LocationEntity = LocationEntity(from.latitude, from.longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPoint> = object : Parcelable.Creator<GeoPoint> {
            override fun createFromParcel(parcel: Parcel): GeoPoint = GeoPoint(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
        }
    }
}
