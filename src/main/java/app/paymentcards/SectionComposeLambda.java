/*
 * Re-invokes one of three composables with arguments captured at construction: kind 0 draws
 * AddPaymentCardPrompt, kind 1 draws CurrentOrderView, and every other kind draws
 * BonusHistoryKt.HistoryList. The generic target, argument and callback fields are cast only
 * inside the chosen branch, so whoever constructs this must pair them with the kind. A mismatch
 * throws ClassCastException only when invoke runs.
 */
package app.paymentcards;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.Modifier;

import app.bonus.history.BonusHistoryKt;

import app.bonus.history.PaymentCardsViewModel;

import app.bonus.history.BonusHistoryViewModel;

import app.bonus.history.SelectBonusOrderAction;

import app.banners.CurrentOrderBannerItem;

import app.ui.compose.CurrentOrderViewKt;

import app.wave.ClickHandler;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* Restart lambda shared by several composables; kind selects which one is recomposed. */
public final class SectionComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Function callback;
    public final int $$changed;

    public SectionComposeLambda(Object target, Object argument, Function callback, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is unboxed and ignored. Every branch derives its flags the
        // same way, from the captured changed value with its lowest bit set.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ClickHandler listState = (ClickHandler) this.argument;
                    ResetPaymentAction onResetPayment = (ResetPaymentAction) this.callback;
                    // Here target is the first parameter, the ClickHandler the second and the
                    // reset action the third.
                    PaymentCardsScreenKt.AddPaymentCardPrompt((W.f_2) this.target, listState, onResetPayment, J.k_2.wrap(composer), flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Function1 onClick = (Function1) this.callback;
                    // Target is the Modifier and argument is the banner item; the callback is
                    // passed as an untyped Function1.
                    CurrentOrderViewKt.CurrentOrderView((Modifier) this.target, (CurrentOrderBannerItem) this.argument, onClick, J.k_2.wrap(composer), flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    BonusHistoryViewModel viewModel = (BonusHistoryViewModel) this.target;
                    SelectBonusOrderAction onSelect = (SelectBonusOrderAction) this.callback;
                    // The order matches HistoryList's parameters: the view model from target
                    // first, then the PaymentCardsViewModel from argument, then the select action.
                    BonusHistoryKt.HistoryList(viewModel, (PaymentCardsViewModel) this.argument, onSelect, J.k_2.wrap(composer), flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
