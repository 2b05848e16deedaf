package app.di.providers

/** Dagger module of the WorkManager binding (app.language.ServiceProvider kind 7 null-checks it). */
interface WorkManagerModule
