package app.language.options

import v4.IsoCode

/**
 * The named-argument form of app.language.LanguageOption's constructor, as LanguageSelectViewModel
 * calls it (a Java class: Kotlin calls its constructor only positionally); the name is its label.
 */
internal fun LanguageOption(name: String, countryIso: IsoCode) = app.language.LanguageOption(name, countryIso)
