package app.host

import app.ui.base.AppBaseFragment
import app.ui.base.BaseMvpFragment

/**
 * The host activity as the screens see it: it puts fragments into its container. AppActivity is
 * the one implementation.
 */
interface ActivityHost {
    /** Adds [f] over the current content, on the back stack. */
    fun openFragment(f: AppBaseFragment)

    fun replaceFragment(fragment: BaseMvpFragment, addToBackStack: Boolean)

    fun addFragment(fragment: BaseMvpFragment, addToBackStack: Boolean)

    fun showFragment(fragment: BaseMvpFragment)
}
