/*
 * Fills the LazyColumn scope with one entry per payment card from the loaded state. Each call
 * builds a new CardIndexLookup and CardItemsContent over the current card list and passes them,
 * with the list size, to the scope. The card callbacks and the hint State are only forwarded.
 */
package app.paymentcards;

import B.M_2;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CardListContent extends Lambda implements Function1 {
    public final PaymentCardsUiState.PaymentCardsLoaded cardsState;
    public final Function1<String, Unit> onCardSelected;
    public final Function0<Unit> onAddCard;
    public final State<Boolean> showHint;

    public CardListContent(PaymentCardsUiState.PaymentCardsLoaded paymentCardsLoaded, OpenCardSheetAction openCardSheetAction, CardActionHandler cardActionHandler, State state) {
        super(1);
        this.cardsState = paymentCardsLoaded;
        this.onCardSelected = openCardSheetAction;
        this.onAddCard = cardActionHandler;
        this.showHint = state;
    }

    @Override
    public final Object invoke(Object obj) {
        M_2 lazyListScope = (M_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        PaymentCardsUiState.PaymentCardsLoaded cardsState = this.cardsState;
        List<PaymentCard> cards = cardsState.cards;
        int size = cards.size();
        CardIndexLookup contentType = new CardIndexLookup(cards, 0);
        // The casts back to the concrete action types always succeed, because the constructor
        // accepts only OpenCardSheetAction and CardActionHandler.
        CardItemsContent itemContent = new CardItemsContent(cards, (OpenCardSheetAction) this.onCardSelected, cardsState, (CardActionHandler) this.onAddCard, this.showHint);
        // The count comes from the same list that both callbacks index into.
        lazyListScope.a(size, contentType, new ComposableLambdaImpl(-1091073711, true, itemContent));
        return Unit.INSTANCE;
    }
}
