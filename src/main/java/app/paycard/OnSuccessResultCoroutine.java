/*
 * Coroutine body run after a successful card payment. It clears the cart, then the stored order,
 * and then tells the presenter's view that the transaction succeeded, passing the cart id. If any
 * step throws, it logs the exception when a logger is set and shows an error mapped from it. Work
 * already done stays done. The body never suspends, so each run finishes inside invokeSuspend.
 */
package app.paycard;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import cart.ClearCartUseCase;

import basket.merge.ClearOrderUseCase;

import app.di.ErrorMapper;
import app.di.Failure;

import app.report.Reporter;

import logging.LoggerHolder;

import app.catalog.model.ErrorMessage;

import com.pelraro.feat.ui.paycard.PayByCardPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.paycard.PayByCardPresenter$onSuccessResultEvent$1", f = "PayByCardPresenter.kt", l = {}, m = "invokeSuspend")
public final class OnSuccessResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayByCardPresenter presenter;

    public OnSuccessResultCoroutine(PayByCardPresenter payByCardPresenter, Continuation<? super OnSuccessResultCoroutine> continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.presenter = payByCardPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same presenter. The value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new OnSuccessResultCoroutine(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body at once with Unit. Because nothing suspends, the
        // result is always Unit.
        OnSuccessResultCoroutine onSuccessResultCoroutine = (OnSuccessResultCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        onSuccessResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PayByCardPresenter payByCardPresenter = this.presenter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if a failed Result was passed in. The Unit passed from invoke makes it a
        // no-op.
        ResultKt.throwOnFailure(result);
        try {
            ClearCartUseCase clearCartUseCase = payByCardPresenter.clearCartUseCase;
            if (clearCartUseCase == null) {
                // This throws UninitializedPropertyAccessException, an Exception, so the catch
                // below reports an unset use case as an ordinary error.
                Intrinsics.throwUninitializedPropertyAccessException("clearCartUseCase");
                throw null;
            }
            clearCartUseCase.execute();
            // The order is cleared only after the cart clear returns. A failure there leaves the
            // order intact and skips the success result.
            ClearOrderUseCase clearOrderUseCase = payByCardPresenter.clearOrderUseCase;
            if (clearOrderUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clearOrderUseCase");
                throw null;
            }
            clearOrderUseCase.orderStorage.clear();
            ((PayByCardView) payByCardPresenter.getViewState()).showTransactionResult(payByCardPresenter.cartId, true);
        } catch (Exception e) {
            e.getMessage();
            // With no logger set, logging is skipped but the error is still shown.
            Reporter reporter = LoggerHolder.logger;
            if (reporter != null) {
                reporter.logError("PayByCardPresenter", e);
            }
            PayByCardView payByCardView = (PayByCardView) payByCardPresenter.getViewState();
            // The title and message are taken from the mapped failure and cast to String for the
            // view's error message.
            Failure failure = ErrorMapper.mapToFailure(e);
            String message = (String) failure.message;
            String title = (String) failure.title;
            payByCardView.showError(new ErrorMessage(title, message));
        }
        // Both paths end here, so exceptions never leave the coroutine.
        return Unit.INSTANCE;
    }
}
