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

    // The names other screens open fragments under; each hands on to the members above.

    /** Opens a simple screen over the current content, on the back stack. */
    fun openScreen(fragment: AppBaseFragment) = openFragment(fragment)

    /** Opens [fragment] over the current content; on the back stack unless [addToBackStack] is false. */
    fun openScreen(fragment: BaseMvpFragment, addToBackStack: Boolean = true) = replaceFragment(fragment, addToBackStack)

    fun showScreen(fragment: BaseMvpFragment, addToBackStack: Boolean) = replaceFragment(fragment, addToBackStack)

    fun showFragment(fragment: BaseMvpFragment, addToBackStack: Boolean) = replaceFragment(fragment, addToBackStack)

    fun navigate(fragment: BaseMvpFragment, addToBackStack: Boolean) = replaceFragment(fragment, addToBackStack)

    /** Puts [fragment] in place of the current screen, as the splash leaves for the main screen. */
    fun navigateTo(fragment: BaseMvpFragment) = showFragment(fragment)
}
