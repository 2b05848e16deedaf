package app.promotions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The promotions screen in the form PromotionsFragment calls it (named arguments): hands on to the
 * compiled one in PromotionsComposablesKt, which takes the compiled action classes.
 */
@Composable
fun PromotionsScreen(
    state: PromotionsState,
    onPromotionClick: ShowPromotionDetailsFunction,
    onBackClick: RefreshPromotionsFunction,
) {
    PromotionsComposablesKt.PromotionsScreen(state, onPromotionClick, onBackClick, J.k_2.wrap(currentComposer), 0)
}
