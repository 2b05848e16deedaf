package countriesdi

/** The country picker's Dagger module: its factories only null-check it. */
class EvriVexModule
