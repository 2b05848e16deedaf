@file:JvmName("n0_2")

package A

import W.f_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for the size modifiers whose full-fraction calls R8 folded: fillMaxWidth(1f). */
fun f(modifier: Modifier): ui.Modifier = f_2.of(modifier.fillMaxWidth())

/** fillMaxHeight(1f) (the promotion rows: the picture and the text column as high as the row). */
fun d(modifier: Modifier): ui.Modifier = f_2.of(modifier.fillMaxHeight())

/** fillMaxSize(1f). */
fun e(modifier: Modifier): ui.Modifier = f_2.of(modifier.fillMaxSize())

/** size(size): a square of [size] dp. */
fun i(modifier: Modifier, size: Float): ui.Modifier = f_2.of(modifier.size(size.dp))

/** height(height). */
fun g(modifier: Modifier, height: Float): ui.Modifier = f_2.of(modifier.height(height.dp))

/** width(width). */
fun k(modifier: Modifier, width: Float): ui.Modifier = f_2.of(modifier.width(width.dp))

/** wrapContentSize(). */
fun l(modifier: Modifier): ui.Modifier = f_2.of(modifier.wrapContentSize())

/** The wrap-content-width elements the code reads: centred ([d]) and at the start ([e]). */
@JvmField val d: v0_2 = v0_2(Modifier.wrapContentWidth(Alignment.CenterHorizontally))
@JvmField val e: v0_2 = v0_2(Modifier.wrapContentWidth(Alignment.Start))

/** wrapContentWidth(align, unbounded) as an element. */
fun b(align: Alignment.Horizontal, unbounded: Boolean): v0_2 = v0_2(Modifier.wrapContentWidth(align, unbounded))
