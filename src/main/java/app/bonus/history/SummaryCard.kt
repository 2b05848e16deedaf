package app.bonus.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The bonus history composables in the form BonusTransactionsFragment calls them (named
 * arguments): each hands on to the compiled one in BonusHistoryKt.
 */
@Composable
fun SummaryCard(onRefresh: RefreshBonusAction, onOpenBonuses: ShowBonusHistoryAction) {
    BonusHistoryKt.SummaryCard(onRefresh, onOpenBonuses, J.k_2.wrap(currentComposer), 0)
}

@Composable
fun BonusHistoryContent(
    viewModel: BonusHistoryViewModel,
    data: PaymentCardsViewModel,
    onRefresh: ReloadBonusAction,
    onOpenBonuses: OpenBonusHistoryAction,
    onProductClick: SelectBonusOrderAction,
) {
    BonusHistoryKt.BonusHistoryContent(viewModel, data, onRefresh, onOpenBonuses, onProductClick, J.k_2.wrap(currentComposer), 0)
}
