package di

import app.di2.DataModule

private var constructorScope: DataModule? = null

/**
 * The constructor subcomponent, created by the first constructor presenter and cleared by
 * ConstructorPresenter.onDestroy, so the select, summary and sheet steps share one constructor store.
 */
var BackgroundModifier.dataModule: DataModule?
    get() = constructorScope
    set(value) {
        constructorScope = value
    }

/** The same subcomponent under the name ConstructorSummaryPresenter uses. */
var BackgroundModifier.constructorComponent: DataModule?
    get() = constructorScope
    set(value) {
        constructorScope = value
    }
