package com.pelraro.feat.model

import app.model2.CountryInfo
import auth.countrycode.ui.CountryItem

/** The country-code list's row model. */
object CountryCodeViewModel {
    /**
     * A backend country code as a list row. The row's last slot carries the phone length, as the
     * picked row hands it back (CountryCodeResultHandler builds PhoneCountry from it).
     */
    class Mapper {
        fun map(info: CountryInfo) =
            CountryItem(info.type, info.iso, info.name, info.phonePrefix, info.phoneMask, info.phoneLength)
    }
}
