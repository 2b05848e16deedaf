package mappers

/**
 * The location converter app.city.CityMapper is built with (CityServiceImpl passes it as
 * ModelConverter(1), a kind of an R8-merged converter). CityMapper converts the city's location
 * itself and only keeps this one.
 */
class LocationMapper(val kind: Int)
