/*
 * Draws one entry of the card list for a given index. It shows the card, adds a panel below every
 * entry except the last, and calls the stored Function0 on each pass while the shared boolean
 * State is true. CardListContent creates it with the card list, state and callbacks it holds, and
 * invoke receives the item scope, index, Composer and changed flags.
 */
package app.paymentcards;

import A.X_2;

import app.order.FormComponentsKt;

import app.theme.Dimens;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CardItemsContent extends Lambda implements Function4 {
    public final List cards;
    public final Function1 onCardSelected;
    public final PaymentCardsUiState.PaymentCardsLoaded cardsState;
    public final Function0 onAddCard;
    public final State showHint;

    public CardItemsContent(List list, OpenCardSheetAction openCardSheetAction, PaymentCardsUiState.PaymentCardsLoaded paymentCardsLoaded, CardActionHandler cardActionHandler, State state) {
        super(4);
        this.cards = list;
        this.onCardSelected = openCardSheetAction;
        this.cardsState = paymentCardsLoaded;
        this.onAddCard = cardActionHandler;
        this.showHint = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Compose changed flags: skip when neither the scope nor the index changed
        int dirty;
        if ((changedFlags & 14) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Example: changedFlags 128 with scope and index unchanged gives dirty 2|128 = 130, then
        // 130|16 = 146, and 146 & 731 == 146, so a composer that is skipping jumps to the group
        // end.
        if ((((changedFlags & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentCardsScreenKt.PaymentCardItem((PaymentCard) this.cards.get(index), this.onCardSelected, J.k_2.wrap(composer), 0);
            // When CardListContent builds this object, cardsState.cards is the same list as cards.
            // With three cards lastIndex is 2, so panels follow entries 0 and 1 only.
            if (index < CollectionsKt.getLastIndex(this.cardsState.cards)) {
                FormComponentsKt.showPanel(X_2.F(Modifier.Companion, Dimens.FortyDp, 0.0f, 0.0f, 0.0f, 14), null, J.k_2.wrap(composer), 6, 2);
            }
            if (((Boolean) this.showHint.getValue()).booleanValue()) {
                this.onAddCard.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
