package app.common

/**
 * Dagger module of the service-level bindings. The factories that use it inline its provide
 * methods and only null-check it, so it carries no members.
 */
class ServiceModule
