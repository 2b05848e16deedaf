/*
 * Lets callers that hold a Composer and int flags reach two material composables. c remembers a
 * modal sheet state and wraps it in s1_2, and a lays out the sheet, unwrapping that state through
 * real. Both build a composable lambda and invoke it as a (Composer, Int) function on the given
 * composer, so its content joins the caller's composition.
 */
@file:JvmName("k1_2")

package H

import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Bridge for rememberModalBottomSheetState(initial, skipHalfExpanded) (the spec and confirm left at their defaults). */
@Suppress("UNCHECKED_CAST")
fun c(initialValue: ModalBottomSheetValue, skipHalfExpanded: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") defaults: Int): s1_2 {
    // The state is remembered, so each recomposition gets the same ModalBottomSheetState, though
    // inside a new s1_2 wrapper.
    val body: @Composable () -> s1_2 = { s1_2(rememberModalBottomSheetState(initialValue, skipHalfExpanded = skipHalfExpanded)) }
    // Passing 0 as the changed flags marks nothing as known to be unchanged; the defaults argument
    // is not read.
    return (body as (Composer, Int) -> s1_2).invoke(composer, 0)
}

/**
 * Bridge for ModalBottomSheetLayout in material 1.4's form (11 arguments, no $default: a null,
 * zero or transparent argument keeps the default). The contents get the bridge Composer.
 */
@Suppress("UNCHECKED_CAST")
fun a(
    sheetContent: Any, modifier: Modifier?, sheetState: s1_2, sheetShape: Shape?, sheetElevation: Float,
    sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // Invoked below with three arguments: the column scope wrapped in A.v_2, the current composer
    // wrapped by J.k_2.wrap, and 0 as its flags.
    val sheet = sheetContent as Function3<Any?, Any?, Any?, Any?>
    // A zero argument means the default. A background of 0 takes the theme's surface colour, and a
    // content colour of 0 is derived with contentColorFor from whichever background was chosen, so
    // a custom background gets its own contrast. An elevation of 0f becomes
    // ModalBottomSheetDefaults.Elevation.
    val body: @Composable () -> Unit = {
        val sheetColor = if (sheetBackgroundColor == 0L) MaterialTheme.colors.surface else Color(sheetBackgroundColor.toULong())
        ModalBottomSheetLayout(
            sheetContent = { sheet.invoke(A.v_2(this), J.k_2.wrap(androidx.compose.runtime.currentComposer), 0) },
            modifier = modifier ?: Modifier,
            sheetState = sheetState.real,
            sheetShape = sheetShape ?: MaterialTheme.shapes.large,
            sheetElevation = if (sheetElevation == 0f) ModalBottomSheetDefaults.Elevation else sheetElevation.dp,
            sheetBackgroundColor = sheetColor,
            sheetContentColor = if (sheetContentColor == 0L) contentColorFor(sheetColor) else Color(sheetContentColor.toULong()),
            scrimColor = if (scrimColor == 0L) ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
            content = { J.lambda2(content).invoke(androidx.compose.runtime.currentComposer, 0) },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
