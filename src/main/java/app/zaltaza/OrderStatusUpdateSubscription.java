/*
 * Coroutine body that subscribes a ZaltaZaPresenter to transaction updates for one order id.
 * create and invoke follow the SuspendLambda pattern: each launch gets a fresh instance, and
 * invoke runs it at once. invokeSuspend finishes in a single pass without suspending. Exceptions
 * from the subscription are caught and sent to the shared Reporter when one is installed.
 */
package app.zaltaza;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter;

import app.report.Reporter;

import logging.LoggerHolder;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import transactionusecase.SubscribeTransactionsUseCase;

/**
 * The empty l list records no suspension points, which matches invokeSuspend completing in one
 * pass.
 */
@DebugMetadata(c = "com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter$subscribeOnOrderStatusUpdate$1", f = "ZaltaZaPresenter.kt", l = {}, m = "invokeSuspend")
public final class OrderStatusUpdateSubscription extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ZaltaZaPresenter presenter;
    public final String orderId;

    public OrderStatusUpdateSubscription(ZaltaZaPresenter zaltaZaPresenter, String orderId, Continuation<? super OrderStatusUpdateSubscription> continuation) {
        // The arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.presenter = zaltaZaPresenter;
        this.orderId = orderId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance with the same presenter and order id, so no state carries
        // over between launches.
        return (Continuation<Unit>) (Continuation) new OrderStatusUpdateSubscription(presenter, orderId, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh copy through create and runs it immediately, with Unit as the
        // resume value.
        return ((OrderStatusUpdateSubscription) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result. On a normal start the argument is Unit and
        // this passes.
        ResultKt.throwOnFailure(obj);
        try {
            ZaltaZaPresenter zaltaZaPresenter = presenter;
            SubscribeTransactionsUseCase subscribeTransactionsUseCase = zaltaZaPresenter.subscribeTransactionsUpdateUseCase;
            // If the use case was never injected, this throws. The catch below turns that into a
            // reported error instead of failing the coroutine.
            if (subscribeTransactionsUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscribeTransactionsUpdateUseCase");
                throw null;
            }
            String id = orderId;
            Intrinsics.checkNotNullParameter(id, "orderId");
            // The presenter itself is registered as the listener for this order id's transactions.
            subscribeTransactionsUseCase.transactions.subscribe(id, zaltaZaPresenter);
        } catch (Exception e) {
            e.getMessage();
            Reporter reporter = LoggerHolder.logger;
            // When no Reporter is installed, the caught exception is dropped without any record.
            if (reporter != null) {
                reporter.logError("ZaltaZaPresenter", e);
            }
        }
        // The coroutine completes with Unit both after success and after a caught exception.
        return Unit.INSTANCE;
    }
}
