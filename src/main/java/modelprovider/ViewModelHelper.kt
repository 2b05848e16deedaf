package modelprovider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import reflection.ClassRef
import viewmodel.ModelExtras

/** androidx.lifecycle's ViewModelProvider under the R8-merged name ViewModelLazy uses; hands on to it. */
class ViewModelHelper(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: ModelExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras.extras)

    /** The view model of [modelClass] stored under [key], created by the factory the first time. */
    fun create(modelClass: ClassRef, key: String): ViewModel = provider[key, modelClass.kClass]
}
