package dispatch;

import app.remote.sources.TransactionRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import orderusecase.PaymentStatusUseCase;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks what is built from a coroutine dispatcher and the transactions source.
 */
public final class ModuleDispatchFactory implements Factory {
    public final Object module;
    public final Provider dispatcherProvider;
    public final Provider sourceProvider;
    public final int kind;

    public ModuleDispatchFactory(Object module, Provider dispatcherProvider, Provider sourceProvider, int kind) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.sourceProvider = sourceProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 3:
                // Asks once for the order's payment transactions
                return new PaymentStatusUseCase((CoroutineDispatcher) dispatcherProvider.get(), (TransactionRemoteSource) sourceProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
