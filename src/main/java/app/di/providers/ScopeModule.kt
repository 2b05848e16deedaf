// Kept beside the providers that take it: the README leaves the folder coroutines/ (library internals) out.
package coroutines

/** Dagger module type (only null-checked by the factories that take it). */
class ScopeModule
