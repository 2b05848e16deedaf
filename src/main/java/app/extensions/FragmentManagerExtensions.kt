package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import logging.LoggerHolder

/**
 * Shows [fragment] under [fragmentTag] in [containerViewId] as the primary navigation fragment and
 * hides the current one, which stays attached with its state. A fragment already under the tag is
 * reused and the passed one dropped; when the target is already primary nothing is committed.
 * Errors go to the reporter and are not rethrown. (R8 had inlined this into app.support.CompatUtils.)
 */
fun FragmentManager.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    fragmentTag: String,
    addToBackStack: Boolean = false,
) {
    try {
        executePendingTransactions()
        val transaction = beginTransaction()
        val existing = findFragmentByTag(fragmentTag)
        val target = if (existing == null) {
            transaction.add(containerViewId, fragment, fragmentTag)
            fragment
        } else {
            transaction.attach(existing).show(existing)
            existing
        }
        val current = primaryNavigationFragment
        if (target != current) {
            if (current != null) transaction.hide(current)
            if (addToBackStack) transaction.addToBackStack(fragmentTag)
            transaction.setReorderingAllowed(true)
            transaction.setPrimaryNavigationFragment(target)
            transaction.commit()
        }
    } catch (e: Exception) {
        LoggerHolder.logger?.logError("FragmentNavigation", e)
    }
}

/**
 * Replaces the content of [containerViewId] with [fragment] under [fragmentTag], without a
 * back-stack entry, after popping the back stack if it has entries; the fragment becomes the
 * primary navigation fragment. Errors go to the reporter and are not rethrown. (R8 had inlined this
 * into app.support.CompatUtils.)
 */
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
    try {
        if (backStackEntryCount > 0) popBackStack()
        beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .setReorderingAllowed(true)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    } catch (e: Exception) {
        LoggerHolder.logger?.logError("FragmentNavigation", e)
    }
}
