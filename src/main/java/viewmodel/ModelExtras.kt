package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle's CreationExtras under the R8-merged name ViewModelLazy reads it by. */
class ModelExtras(@JvmField val extras: CreationExtras)
