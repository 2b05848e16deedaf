/*
 * Holds the arguments of one BonusHistoryContent call so that call can be repeated. invoke takes a
 * Composer and an ignored number, passes changedFlags | 1 through updateChangedFlags, and calls
 * BonusHistoryContent again. The field modifier holds the view model, and onBackClick, onRefresh
 * and onItemClick hold the reload, open and select actions.
 */
package app.bonus.history;

import J.Composer;

import app.common.RecomposeScopeKt;

public final class BonusHistoryScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BonusHistoryViewModel modifier;
    public final PaymentCardsViewModel state;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onBackClick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh;
    public final kotlin.jvm.functions.Function1<BonusHistoryOrderItem, kotlin.Unit> onItemClick;
    public final int changedFlags;

    public BonusHistoryScreenLambda(BonusHistoryViewModel viewModel, PaymentCardsViewModel bonusHistoryState, ReloadBonusAction reloadAction, OpenBonusHistoryAction openAction, SelectBonusOrderAction selectAction, int changed) {
        super(2);
        this.modifier = viewModel;
        this.state = bonusHistoryState;
        this.onBackClick = reloadAction;
        this.onRefresh = openAction;
        this.onItemClick = selectAction;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changedFlags | 1);
        // These casts always succeed, because the constructor accepts only these three action
        // types.
        ReloadBonusAction reloadAction = (ReloadBonusAction) this.onBackClick;
        OpenBonusHistoryAction openAction = (OpenBonusHistoryAction) this.onRefresh;
        SelectBonusOrderAction selectAction = (SelectBonusOrderAction) this.onItemClick;
        BonusHistoryKt.BonusHistoryContent(modifier, state, reloadAction, openAction, selectAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
