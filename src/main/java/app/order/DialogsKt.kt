/*
 * Four wrappers each hand N0.h_2.a a body that pins the dialog window to the bottom and fills
 * DialogContent with resource strings and the wrapper's callbacks. DialogContent lays out the
 * padded surface whose inside is built by SectionHeader. Every function first compares its
 * arguments to build a dirty bit set. It then skips its body when each compared argument gives the
 * lower value and t() is true. Last, it registers on the scope from Z() a lambda that calls the
 * same function again with the same arguments.
 */
@file:JvmName("DialogsKt")

package app.order

import N0.a
import app.order.DialogPadding as X_2
import app.order.DialogSize as n0_2

import app.order.DialogSurface as M_2
import app.order.SectionHeader as DialogBodyLambda

import actions.ConfirmAction

import android.view.View

import app.order.DialogLocals as AndroidCompositionLocals_androidKt

import com.pelraro.feat.ui.banners.LoadingWaitAction as BannerCloseAction

import app.order.DialogDimens as Dimens

fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    title: String,
    description: String,
    composer: J.k_2,
    changed: Int
) {
    val restartComposer = composer.q(-887263418)
    // Each argument owns a three-bit field of dirty; when changed leaves the field empty the
    // argument is compared, giving 4 if l() is true and 2 otherwise.
    var dirty = if ((changed and 0xe) == 0) (if (restartComposer.l(onConfirmClick)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.H(title)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.H(description)) 256 else 128)
    }
    // With all three compares false dirty is 2 | 16 | 128 = 146, which survives the 0x2db mask
    // unchanged; any 4, 32 or 256 result breaks the match and the body runs.
    if ((dirty and 0x2db) == 146 && restartComposer.t()) {
        restartComposer.w()
    } else {
        val content = { contentComposer: J.k_2, contentChanged: Int ->
            if ((contentChanged and 0xb) == 2 && contentComposer.t()) {
                contentComposer.w()
            } else {
                // Pin the dialog window to the bottom of the screen
                val parent = (contentComposer.K(AndroidCompositionLocals_androidKt.f_4) as View).parent
                (parent as N0.z_2).a().setGravity(80)
                val closeLabel = be.d_2.w(2131952069, contentComposer)
                DialogContent(null, onConfirmClick, null, 2131231124, title, description, closeLabel, null, contentComposer, 0, 133)
            }
        }
        // Only onConfirmClick's field, dirty and 0xe, is forwarded, joined with the fixed 0x1b0
        // bits.
        N0.h_2.a(onConfirmClick, N0.y_2(23), R.c(-594475555, restartComposer, content), restartComposer, (dirty and 0xe) or 0x1b0)
    }
    // When Z() returns null no re-run lambda is stored; otherwise scope.d keeps the original
    // arguments and passes changed or 1 through A8.l_2.T.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: J.k_2, _: Int ->
            ConfirmDialog(onConfirmClick, title, description, scopeComposer, A8.l_2.T(changed or 1))
        }
    }
}

fun DismissableDialog(
    onDismissRequest: () -> Unit,
    confirmAction: ConfirmAction?,
    composer: J.k_2,
    changed: Int
) {
    val restartComposer = composer.q(2085444155)
    var dirty = if ((changed and 0xe) == 0) (if (restartComposer.l(onDismissRequest)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.l(confirmAction)) 32 else 16)
    }
    // Both compares false gives 2 | 16 = 18, the only value under the 0x5b mask that allows
    // skipping.
    if ((dirty and 0x5b) == 18 && restartComposer.t()) {
        restartComposer.w()
    } else {
        // onDismissRequest is both the first argument here and DialogLambda's other, while
        // confirmAction becomes its self.
        N0.h_2.a(
            onDismissRequest,
            N0.y_2(23),
            R.c(-131569198, restartComposer, DialogLambda(confirmAction, 0, onDismissRequest)),
            restartComposer,
            (dirty and 0xe) or 0x1b0
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: J.k_2, _: Int ->
            DismissableDialog(onDismissRequest, confirmAction, scopeComposer, A8.l_2.T(changed or 1))
        }
    }
}

fun BannerContent(closeAction: BannerCloseAction, composer: J.k_2, changed: Int) {
    val restartComposer = composer.q(-516217683)
    val dirty = if ((changed and 0xe) == 0) (if (restartComposer.l(closeAction)) 4 else 2) or changed else changed
    // Only the low field matters here: dirty 2 with t() true skips, and dirty 4 draws.
    if ((dirty and 0xb) == 2 && restartComposer.t()) {
        restartComposer.w()
    } else {
        N0.h_2.a(
            closeAction,
            N0.y_2(23),
            R.c(476919940, restartComposer, DialogContentLambda(0, closeAction)),
            restartComposer,
            (dirty and 0xe) or 0x1b0
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: J.k_2, _: Int ->
            BannerContent(closeAction, scopeComposer, A8.l_2.T(changed or 1))
        }
    }
}

fun ConfirmDismissDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    composer: J.k_2,
    changed: Int
) {
    val restartComposer = composer.q(-1391611084)
    var dirty = if ((changed and 0xe) == 0) (if (restartComposer.l(onConfirmClick)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.l(onDismissClick)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && restartComposer.t()) {
        restartComposer.w()
    } else {
        val content = { contentComposer: J.k_2, contentChanged: Int ->
            if ((contentChanged and 0xb) == 2 && contentComposer.t()) {
                contentComposer.w()
            } else {
                // Pin the dialog window to the bottom of the screen
                val parent = (contentComposer.K(AndroidCompositionLocals_androidKt.f_4) as View).parent
                (parent as N0.z_2).a().setGravity(80)
                val title = be.d_2.w(2131951694, contentComposer)
                val description = be.d_2.w(2131951691, contentComposer)
                val actionLabel = be.d_2.w(2131952305, contentComposer)
                val secondaryLabel = be.d_2.w(2131951690, contentComposer)
                // defaults 1 keeps both callbacks and secondaryLabel for SectionHeader.
                DialogContent(null, onConfirmClick, onDismissClick, 2131231124, title, description, actionLabel, secondaryLabel, contentComposer, 0, 1)
            }
        }
        // Unlike the other wrappers, onDismissClick goes first, so its field is shifted down three
        // bits into the 0xe position: 32 becomes 4 and 16 becomes 2.
        N0.h_2.a(onDismissClick, N0.y_2(23), R.c(-1404748867, restartComposer, content), restartComposer, ((dirty shr 3) and 0xe) or 0x1b0)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: J.k_2, _: Int ->
            ConfirmDismissDialog(onConfirmClick, onDismissClick, scopeComposer, A8.l_2.T(changed or 1))
        }
    }
}

// Bits 0x4 and 0x80 of defaults leave onDismissClick and secondaryText unset
fun DialogContent(
    modifier: W.f_2?,
    onConfirmClick: (() -> Unit)?,
    onDismissClick: (() -> Unit)?,
    iconRes: Int,
    title: String?,
    description: String?,
    actionLabel: String?,
    secondaryText: String?,
    composer: J.k_2,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.q(-1126402010)
    // modifier's field is forced to 6 instead of being compared.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.l(onConfirmClick)) 32 else 16)
    }
    val dismissDefault = defaults and 4
    var dismissAction = onDismissClick
    if (dismissDefault != 0) {
        // A defaulted onDismissClick is marked 0x180 without a compare; its 128 bit is the one the
        // skip check expects.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.l(onDismissClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.i(iconRes)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.H(title)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.H(description)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.H(actionLabel)) 1048576 else 524288)
    }
    val secondaryDefault = defaults and 0x80
    var secondary = secondaryText
    if (secondaryDefault != 0) {
        // Likewise 0xc00000 marks a defaulted secondaryText and holds the 4194304 bit the skip
        // check needs.
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.H(secondaryText)) 8388608 else 4194304)
    }
    val usedModifier: W.f_2?
    if ((dirty and 0x16db6db) == 4793490 && restartComposer.t()) {
        restartComposer.w()
        usedModifier = modifier
    } else {
        // The drawn path starts from W.f_2.a_2.a rather than modifier and keeps it in usedModifier
        // for the re-run lambda.
        val companion = W.f_2.a_2.a
        if (dismissDefault != 0) {
            // Defaults are applied only on the drawn path, so after a skip dismissAction and
            // secondary still hold the passed values.
            dismissAction = null
        }
        if (secondaryDefault != 0) {
            secondary = null
        }
        val filled = n0_2.f(companion)
        val padding = Dimens.dialogPadding
        // The surface gets the filled companion padded with dialogPadding through X_2.D and X_2.F,
        // a value from E.a(dialogCornerRadius), and a SectionHeader body built from the icon,
        // texts and callbacks.
        M_2.a(
            X_2.F(
                X_2.D(filled, padding, 0.0f, 2),
                0.0f,
                0.0f,
                0.0f,
                padding,
                7
            ),
            E.a(Dimens.dialogCornerRadius),
            null,
            0.0f,
            R.c(835618761, restartComposer, DialogBodyLambda(iconRes, title, description, actionLabel, onConfirmClick, dismissAction, secondary)),
            restartComposer,
            60
        )
        usedModifier = companion
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        // The re-run passes dismissAction and secondary, null after a drawn call whose defaults
        // bit is set, together with the unchanged defaults.
        scope.d = { scopeComposer: J.k_2, _: Int ->
            DialogContent(usedModifier, onConfirmClick, dismissAction, iconRes, title, description, actionLabel, secondary, scopeComposer, A8.l_2.T(changed or 1), defaults)
        }
    }
}
