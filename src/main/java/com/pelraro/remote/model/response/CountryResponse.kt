/*
 * Converts a country reply into a Region, building its CountryInfo from the nested code block and
 * passing id, name, currency and the default flag straight through.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.model2.CountryInfo
import app.model2.Region

class CountryResponse(
    val id: String,
    val name: String,
    val code: Code,
    val currency: String,
    val default: Boolean
) {

    /**
     * Holds the same six fields, in the same order, as CountryCodeResponse.
     */
    class Code(
        val type: String,
        val name: String,
        val phonePrefix: String,
        val iso: String,
        val phoneMask: String,
        val phoneLength: Int
    )

    class EntityMapper(): EntityMapper2<CountryResponse, Region>() {
        override fun mapToEntity(from: CountryResponse): Region {
            return Region(
                from.id,
                from.name,
                from.code.run {
                    // Inside run the bare names resolve to the Code's fields, so name here is the
                    // code's name, not the country's.
                    CountryInfo(
                        type,
                        name,
                        phonePrefix,
                        iso,
                        phoneMask,
                        phoneLength
                    )
                },
                from.currency,
                from.default
            )
        }


    }
}
