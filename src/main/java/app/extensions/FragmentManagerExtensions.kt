package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds [fragment] into [containerViewId] under [fragmentTag]; on the back stack when
 * [addToBackStack].
 */
fun FragmentManager.addFragment(
    containerViewId: Int,
    fragment: Fragment,
    fragmentTag: String?,
    addToBackStack: Boolean = false,
) {
    val transaction = beginTransaction().add(containerViewId, fragment, fragmentTag)
    if (addToBackStack) transaction.addToBackStack(fragmentTag)
    transaction.commit()
}

/**
 * Replaces the content of [containerViewId] with [fragment] under [fragmentTag]; on the back stack
 * when [addToBackStack].
 */
fun FragmentManager.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    fragmentTag: String?,
    addToBackStack: Boolean = false,
) {
    val transaction = beginTransaction().replace(containerViewId, fragment, fragmentTag)
    if (addToBackStack) transaction.addToBackStack(fragmentTag)
    transaction.commit()
}
