@file:JvmName("i_2")
// ComposeUiNode is public on the JVM but @PublishedApi internal to Kotlin, as the inlined Layout uses it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Bridge for the tail of a layout node's set-up (an outline of the inlined Layout): sets the view
 * configuration, then what the 1.11.2 node also needs (its resolved composition locals and its
 * composite key hash), ends the setter block as compiled Compose does (enableReusing, after the
 * caller's disableReusing), and hands back the boxed SkippableUpdater for the materializer.
 */
@OptIn(InternalComposeApi::class)
fun d(
    composer: Composer,
    viewConfiguration: ViewConfiguration,
    setter: (ComposeUiNode, ViewConfiguration) -> Unit,
    updaterComposer: Composer,
): Any {
    Updater<ComposeUiNode>(composer).set(viewConfiguration, setter)
    Updater<ComposeUiNode>(composer).set(
        composer.currentCompositionLocalMap,
        ComposeUiNode.SetResolvedCompositionLocals,
    )
    Updater<ComposeUiNode>(composer).set(composer.compositeKeyHashCode.hashCode(), ComposeUiNode.SetCompositeKeyHash)
    composer.enableReusing()
    return SkippableUpdater<ComposeUiNode>(updaterComposer)
}

/** Also the end of a data class's toString (R8 outlines it under this name): the list, then the closing character. */
fun f(builder: StringBuilder, list: List<*>?, end: Char): String {
    builder.append(list)
    builder.append(end)
    return builder.toString()
}

/** Also the end of a data class's toString (R8 outlines it under this name): a Boolean, then the closing character. */
fun h(builder: StringBuilder, value: Boolean, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}
