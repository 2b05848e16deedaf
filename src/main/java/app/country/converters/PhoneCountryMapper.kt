package app.country.converters

/**
 * The phone-country converter app.country.mapping.CountryMapper is built with (CountryServiceImpl
 * passes it as CountryInfoMapper(0), a kind of an R8-merged converter). CountryMapper copies the
 * country fields itself and only keeps this one.
 */
class PhoneCountryMapper(val kind: Int)
