package ui.auth.phone

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The fragment view-binding delegate in the form the phone screen calls it (fragment, binder,
 * callback on view destruction); hands on to viewbindingpropertydelegate. (app.di.providers has
 * an unrelated Dagger module type under the same simple name.)
 */
object FragmentViewBinding {
    fun <F : Fragment, T : ViewBinding> create(fragment: F, viewBinder: (F) -> T, onViewDestroyed: (T) -> Unit): ViewBindingProperty<F, T> =
        fragment.viewBinding(viewBinder, onViewDestroyed)
}
