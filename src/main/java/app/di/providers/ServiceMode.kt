package app.di.providers

/** Dagger module type (only null-checked by the factories that take it). */
class ServiceMode
