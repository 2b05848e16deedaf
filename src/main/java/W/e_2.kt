@file:JvmName("e_2")

package W

import androidx.compose.ui.Modifier

/**
 * Bridge for Modifier.composed(inspectorInfo, factory) under its obfuscated name, for the factories
 * the app composes with (a border, x.j_2): the factory's modifier is chained on.
 */
@Suppress("UNUSED_PARAMETER")
fun a(modifier: Modifier, inspectorInfo: Any?, factory: Any): f_2 = when (factory) {
    is x.j_2 -> f_2.of(factory.apply(modifier))
    else -> throw IllegalArgumentException("no composed factory of type ${factory.javaClass.name}")
}
