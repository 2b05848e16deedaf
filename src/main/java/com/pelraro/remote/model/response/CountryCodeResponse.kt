/*
 * Copies a country phone code reply field for field into a CountryInfo, keeping the argument order
 * type, name, prefix, ISO code, mask and length.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.model2.CountryInfo

class CountryCodeResponse(
    val type: String,
    val name: String,
    val phonePrefix: String,
    val iso: String,
    val phoneMask: String,
    val phoneLength: Int,
) {

    class CountryCodeMapper(): EntityMapper2<CountryCodeResponse, CountryInfo>() {
        override fun mapToEntity(from: CountryCodeResponse): CountryInfo {
            // The arguments are positional, so swapping two same-typed String fields here would
            // still compile.
            return CountryInfo(
                from.type,
                from.name,
                from.phonePrefix,
                from.iso,
                from.phoneMask,
                from.phoneLength
            )
        }

    }

}
