package storage

/** Dagger module type that app.di.providers.Environment2 kind 0 only null-checks. */
interface StorageModule
