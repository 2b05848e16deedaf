package app.order

import W.f_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import app.theme.Dimens

/*
 * The obfuscated Compose names the dialogs' Kotlin reads as classes (their bridges are Kotlin file
 * facades, which only Java can name), each handing on to its bridge.
 */

/** AndroidCompositionLocals_androidKt: f_4 is LocalView. */
object DialogLocals {
    @JvmField val f_4 = LocalView
}

/** A.X_2: padding. */
object DialogPadding {
    fun D(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): f_2 = A.D(modifier, horizontal, vertical, defaults)
    fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): f_2 =
        A.F(modifier, start, top, end, bottom, defaults)
}

/** A.n0_2: size (f is fillMaxWidth). */
object DialogSize {
    fun f(modifier: Modifier): f_2 = A.f(modifier)
}

/** H.M_2: Surface. */
object DialogSurface {
    fun a(modifier: Modifier, shape: Shape, border: Any?, elevation: Float, content: Any, composer: Composer, defaults: Int) =
        H.a(modifier, shape, border, elevation, content, composer, defaults)
}

/** The dialogs' measures: 16dp padding and 16dp corners (the theme's SixteenDp; a guess). */
object DialogDimens {
    @JvmField val dialogPadding: Float = Dimens.SixteenDp
    @JvmField val dialogCornerRadius: Float = Dimens.SixteenDp
}
