package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import shop.config.Branch
import java.util.TimeZone

class CityResponse(
    val name: String,
    val id: String,
    val timeZone: String,
    val default: Boolean?,
    val location: Location,
    val feedbackServiceId: String,
    val defaultRestaurantId: String,
    val code: String,
    val countryId: String,
) {

    class Location(
        val latitude: Double,
        val longitude: Double
    )

    class CityResponseMapper() : EntityMapper2<CityResponse, Branch>(){
        override fun mapToEntity(from: CityResponse): Branch {
            // Arguments are positional, so adjacent String fields would swap silently if Branch's
            // parameter order changed; every mapped city gets status ACTIVATED whatever the reply
            // says.
            return Branch(
                from.id,
                from.name,
                TimeZone.getTimeZone(from.timeZone),
                Branch.BranchStatus.ACTIVATED,
                location.LocationEntity(
                    from.location.latitude,
                    from.location.longitude
                ),
                from.feedbackServiceId,
                from.default ?: false,
                from.defaultRestaurantId,
                from.code,
                from.countryId
            )
        }
    }
}
