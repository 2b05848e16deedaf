package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.extensions.addFragment
import app.extensions.replaceFragment as showInContainer

/**
 * Shows [fragment] under [tag] in the container [id], hiding the current one (app.extensions'
 * replaceFragment, under the parameter names the constructor sheet passes).
 */
fun FragmentManager.replaceFragment(id: Int, fragment: Fragment, tag: String, backStack: Boolean) {
    showInContainer(id, fragment, tag, backStack)
}

/** Puts [fragment] under [tag] in place of the content of [id] (app.extensions' addFragment). */
fun FragmentManager.showFragment(id: Int, fragment: Fragment, tag: String) {
    addFragment(id, fragment, tag)
}
