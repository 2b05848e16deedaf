package app.order

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.pelraro.feat.R

/**
 * The points bar of a gift programme: [progress] of [total] points filled in [progressColor]. A
 * null or non-positive total draws an empty bar; progress past the total draws a full one. (Java
 * callers pass the colour as its packed long, hence the fixed JVM name.)
 */
@Composable
@JvmName("ObviRiaProgressBar")
fun ObviRiaProgressBar(
    modifier: Modifier = Modifier,
    progress: Int,
    total: Int?,
    progressColor: Color = colorResource(R.color.onyx_green_color),
) {
    val fraction = if (total == null || total <= 0) 0f else (progress.toFloat() / total).coerceIn(0f, 1f)
    LinearProgressIndicator(
        progress = fraction,
        modifier = modifier,
        color = progressColor,
        backgroundColor = progressColor.copy(alpha = 0.24f),
    )
}
