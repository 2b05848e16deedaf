@file:JvmName("PaymentOptionsCalls")

package app.ordering.payment

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.pelraro.feat.R

/**
 * The checkout's payment options row: one card per option (its icon and label); the selected one
 * (its expandedState) gets the accent border and is raised; a tap hands the option to [onSelect].
 * It follows the project's decompiled row (PaymentOptionsKt with PaymentOptionItemKt: 124 x 80 dp
 * cards, 12 dp corners, a 1 dp border, 4 dp elevation when selected), which waits on merged
 * library code (BackgroundAction, ComposableAdapter) to build.
 */
@Composable
fun PaymentOptions(
    modifier: Modifier,
    paymentOptions: List<PaymentMethodOption>,
    onSelect: (PaymentMethodOption) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = Dimens.screenHorizontalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
    ) {
        items(paymentOptions) { option -> PaymentOptionCard(option, onSelect) }
    }
}

@Composable
private fun PaymentOptionCard(option: PaymentMethodOption, onSelect: (PaymentMethodOption) -> Unit) {
    val selected = option.expandedState.value as Boolean
    val borderColor = animateColorAsState(
        colorResource(if (selected) R.color.accent else R.color.text_secondary),
        label = "bankCardBorderColorAnimation",
    )
    val elevation = animateDpAsState(
        if (selected) Dimens.FourDpThird.dp else Dimens.ZeroDp.dp,
        label = "bankCardElevationAnimation",
    )
    Surface(
        modifier = Modifier
            .size(Dimens.OneTwentyFourDp.dp, Dimens.EightyDpAlias.dp)
            .clickable { onSelect(option) },
        shape = RoundedCornerShape(Dimens.TwelveDpAlias.dp),
        border = BorderStroke(Dimens.OneDpAlias.dp, borderColor.value),
        elevation = elevation.value,
    ) {
        Column(modifier = Modifier.padding(Dimens.EightDp.dp)) {
            Image(painterResource(option.iconRes), contentDescription = null)
            Text(option.label ?: "")
        }
    }
}
