package reflection

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** A view-model class as androidx.lifecycle's ViewModelLazy holds it (R8-merged name); hands on to the KClass. */
class ClassRef(@JvmField val kClass: KClass<out ViewModel>) {
    /** The class's canonical name (null for local and anonymous classes), as the lazy keys the model. */
    fun getCanonicalName(): String? = kClass.java.canonicalName
}
