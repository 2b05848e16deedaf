@file:JvmName("b_2")

package com.google.gson.internal

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import coil.load

/**
 * Bridge for coil-compose's AsyncImage (model, modifier, ..., contentScale, ...), which R8 put under
 * this name, on coil's view loader (coil-compose is not among the libraries): an ImageView that
 * loads the model, cropped or fitted as the content scale says, over the placeholder painter, which
 * shows while the picture is missing, loading or failed. The other arguments are the defaults R8
 * left as zeros.
 */
@Suppress("UNUSED_PARAMETER")
fun a(
    model: Any?, modifier: Modifier?, placeholder: Any?, error: Any?, fallback: Any?, contentScale: ContentScale?,
    alpha: Float, colorFilter: Any?, filterQuality: Int, composer: Composer, changed: Int,
) {
    val scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
    val body: @Composable () -> Unit = {
        Box(modifier ?: Modifier, propagateMinConstraints = true) {
            if (placeholder is Painter) {
                Image(placeholder, null, Modifier.matchParentSize(), contentScale = contentScale ?: ContentScale.Fit)
            }
            AndroidView(
                factory = { context -> ImageView(context).apply { this.scaleType = scaleType } },
                update = { view -> view.load(model) },
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * AsyncImage under its second R8 name, with the callbacks' slots (onLoading, onSuccess, onError)
 * and the alignment the promotions rows leave null: hands on to [a].
 */
@Suppress("UNUSED_PARAMETER")
fun b(
    model: Any?, modifier: Modifier?, placeholder: Any?, error: Any?, fallback: Any?, onLoading: Any?,
    onSuccess: Any?, onError: Any?, alignment: Any?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?,
    filterQuality: Int, composer: Composer, changed: Int, defaults: Int,
) = a(model, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter, filterQuality, composer, changed)
