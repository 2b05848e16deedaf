/*
 * Restart lambda for the card list: when invoked with a Composer, it calls PaymentCardsList again
 * with the loaded state and the card-selection and load-more callbacks captured at construction.
 * The second argument is unboxed and ignored, and the recomposition flags come from the stored
 * changed value instead.
 */
package app.paymentcards;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CardScreenComposable extends Lambda implements Function2 {
    public final PaymentCardsUiState.PaymentCardsLoaded $cardsState;
    public final Function1<String, Unit> onCardSelected;
    public final Function0<Unit> onAddCard;
    public final int $$changed;

    public CardScreenComposable(PaymentCardsUiState.PaymentCardsLoaded paymentCardsLoaded, OpenCardSheetAction openCardSheetAction, CardActionHandler cardActionHandler, int changed) {
        super(2);
        this.$cardsState = paymentCardsLoaded;
        this.onCardSelected = openCardSheetAction;
        this.onAddCard = cardActionHandler;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags, so each re-run
        // passes flags derived from the original call instead of reusing them unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OpenCardSheetAction onCardSelected = (OpenCardSheetAction) this.onCardSelected;
        CardActionHandler onAddCard = (CardActionHandler) this.onAddCard;
        PaymentCardsScreenKt.PaymentCardsList(this.$cardsState, onCardSelected, onAddCard, J.k_2.wrap(composer), flags);
        return Unit.INSTANCE;
    }
}
