package app.di2

/**
 * The constructor subcomponent under the name ConstructorSummaryPresenter uses: the same class as
 * DataModule (AppComponent plus the constructor module), so every step of the constructor reads one
 * constructor store.
 */
typealias ConstructorComponentImpl = DataModule
