package common

/** Dagger module type that app.di.providers.Environment2 kind 2 only null-checks. */
interface RepositoryModule
