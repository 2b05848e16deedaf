package presentation

/**
 * Dagger module of the country-code screen's bindings: its presenter creates it and the factories
 * only null-check it.
 */
class PresentationModule
