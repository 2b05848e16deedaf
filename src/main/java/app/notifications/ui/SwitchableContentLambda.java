/*
 * Restarts one of two screen composables with the same captured state, callbacks and flags, chosen
 * by mode: 0 re-invokes the notifications screen and any other value the payment cards screen. The
 * fields are typed loosely and cast back in invoke, so the objects passed in must match the chosen
 * mode's types, or invoke throws ClassCastException.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.paymentcards.CardActionHandler;
import app.paymentcards.OpenCardSheetAction;
import app.paymentcards.PaymentCardsScreenKt;
import app.paymentcards.PaymentCardsUiState;
import app.paymentcards.PaymentScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class SwitchableContentLambda extends Lambda implements Function2 {

    /**
     * Read only in invoke, where 0 selects the notifications branch.
     */
    public final int mode;

    public final Object state;

    public final Function1 onAction;

    public final Function0 onLoadMore;

    public final Function0 onRefresh;

    /**
     * Combined with 1 and passed through updateChangedFlags on every invocation before it reaches
     * the screen.
     */
    public final int flags;

    public SwitchableContentLambda(Object state, Object onAction, FunctionReferenceImpl onLoadMore,
            FunctionReferenceImpl onRefresh, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        // Stored under general function types; the casts in invoke recover the concrete callback
        // types.
        this.onAction = (Function1) onAction;
        this.onLoadMore = (Function0) onLoadMore;
        this.onRefresh = (Function0) onRefresh;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ErrorReportHandler actionHandler = (ErrorReportHandler) onAction;
                RetryReference retry = (RetryReference) onLoadMore;
                ViewModelCallReference refresh = (ViewModelCallReference) onRefresh;
                NotificationsContentKt.NotificationsScreen((NotificationsState) state, actionHandler, retry, refresh,
                        J.k_2.wrap(composer2), updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // In this branch the three callback slots carry the payment screen's handlers,
                // whatever their field names say.
                OpenCardSheetAction openCardAction = (OpenCardSheetAction) onAction;
                PaymentScreenAction paymentAction = (PaymentScreenAction) onLoadMore;
                CardActionHandler cardHandler = (CardActionHandler) onRefresh;
                PaymentCardsScreenKt.PaymentCardsScreen((PaymentCardsUiState) state, openCardAction, paymentAction,
                        cardHandler, J.k_2.wrap(composer2), updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
