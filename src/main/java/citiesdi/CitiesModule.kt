package citiesdi

/** The city picker's Dagger module: its factories only null-check it. */
class CitiesModule
