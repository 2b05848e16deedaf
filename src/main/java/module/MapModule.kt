package module

/** Dagger module type of the map presenter's factories (factory.*): they only null-check it. */
class MapModule
