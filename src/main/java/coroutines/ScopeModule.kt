package coroutines

/** Dagger module type (only null-checked by the factories that take it). */
class ScopeModule
