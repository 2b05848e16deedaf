package repository

/** The summary's name for the constructor store (the constructor module's SettingsStore). */
typealias ConstructorRepository = app.settings.SettingsStore
