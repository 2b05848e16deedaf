package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * A screen made by its class name through the fragment factory, as a fragment manager restores
 * one, with [arguments]. Routes to screens that are built apart from their caller use it (the
 * product card, the map, promotions, language); a name that is not built throws
 * Fragment.InstantiationException when the route is taken.
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> fragmentByName(className: String, arguments: Bundle? = null): F {
    val fragment = FragmentFactory().instantiate(Fragment::class.java.classLoader!!, className)
    fragment.arguments = arguments
    return fragment as F
}
