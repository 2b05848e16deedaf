package app.common

/**
 * Dagger module type that LazyServiceProvider's kind 1 null-checks (the order review's bindings
 * build the order API there).
 */
open class AppModule
