package app.service2


/*
 * Named-argument forms of Java constructors as CountryServiceImpl calls them (Kotlin calls a Java
 * constructor only positionally); each hands its arguments on in the constructor's order.
 */

internal fun PhoneCountry(type: String, name: String, phonePrefix: String, iso: String, phoneMask: String, phoneLength: Int) =
    app.country.PhoneCountry(type, name, phonePrefix, iso, phoneMask, phoneLength)
