@file:JvmName("y_2")

package H

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bridge for rememberBottomSheetScaffoldState(sheetState) (material 1.4 had a drawer state first;
 * the mask defaults it and the snackbar host state): the sheet state is made here, where the
 * density is known.
 */
@Suppress("UNCHECKED_CAST")
fun d(sheetState: D_2, composer: Composer, @Suppress("UNUSED_PARAMETER") defaults: Int): A_2 {
    val body: @Composable () -> A_2 = {
        A_2(rememberBottomSheetScaffoldState(rememberBottomSheetState(sheetState.initialValue, sheetState.animationSpec, sheetState.confirmStateChange)))
    }
    return (body as (Composer, Int) -> A_2).invoke(composer, 0)
}

private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * Bridge for BottomSheetScaffold in material 1.4's form (27 arguments, with the drawer's, which
 * 1.11.2 no longer has and which are dropped here). A null, zero or transparent argument keeps
 * the default, except the fab position (0 Center, 1 End), which bit 6 of [defaults] keeps at its
 * default (End); bit 7 of [defaults] keeps sheetGesturesEnabled at its default (true). The contents
 * get the bridge Composer (and the sheet content its column scope).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    sheetContent: Any, modifier: Modifier?, scaffoldState: A_2?, topBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, sheetGesturesEnabled: Boolean, sheetShape: Shape?, sheetElevation: Float,
    sheetBackgroundColor: Long, sheetContentColor: Long, sheetPeekHeight: Int,
    drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
    drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
    backgroundColor: Long, contentColor: Long, content: Any,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val sheet = sheetContent as Function3<Any?, Any?, Any?, Any?>
    val body: @Composable () -> Unit = {
        val sheetColor = if (sheetBackgroundColor == 0L) MaterialTheme.colors.surface else color(sheetBackgroundColor)
        val background = if (backgroundColor == 0L) MaterialTheme.colors.background else color(backgroundColor)
        BottomSheetScaffold(
            sheetContent = { sheet.invoke(A.v_2(this), J.k_2.wrap(androidx.compose.runtime.currentComposer), 0) },
            modifier = modifier ?: Modifier,
            scaffoldState = scaffoldState?.real ?: rememberBottomSheetScaffoldState(),
            topBar = topBar?.let { bar -> { J.lambda2(bar).invoke(androidx.compose.runtime.currentComposer, 0) } },
            floatingActionButton = floatingActionButton?.let { fab -> { J.lambda2(fab).invoke(androidx.compose.runtime.currentComposer, 0) } },
            floatingActionButtonPosition = if (defaults and 64 != 0 || floatingActionButtonPosition != 0) FabPosition.End else FabPosition.Center,
            sheetGesturesEnabled = if (defaults and 128 != 0) true else sheetGesturesEnabled,
            sheetShape = sheetShape ?: MaterialTheme.shapes.large,
            sheetElevation = if (sheetElevation == 0f) BottomSheetScaffoldDefaults.SheetElevation else sheetElevation.dp,
            sheetBackgroundColor = sheetColor,
            sheetContentColor = if (sheetContentColor == 0L) contentColorFor(sheetColor) else color(sheetContentColor),
            sheetPeekHeight = if (sheetPeekHeight == 0) BottomSheetScaffoldDefaults.SheetPeekHeight else sheetPeekHeight.dp,
            backgroundColor = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else color(contentColor),
            content = { padding -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(A.Z_2.of(padding), J.k_2.wrap(androidx.compose.runtime.currentComposer), 0) },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
