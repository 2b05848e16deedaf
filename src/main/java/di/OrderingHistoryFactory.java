package di;

import app.auth.AuthApi;
import app.repository.OrderRepository;
import app.service2.TrackingOrderService;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the sign-in state, the order repository and the database.
 */
public final class OrderingHistoryFactory implements Factory {
    public final Object module;
    public final Provider authApiProvider;
    public final Provider repositoryProvider;
    public final Provider databaseProvider;
    public final int kind;

    public OrderingHistoryFactory(Object module, Provider authApiProvider, Provider repositoryProvider, Provider databaseProvider, int kind) {
        this.module = module;
        this.authApiProvider = authApiProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5:
                // The orders kept for tracking
                return new TrackingOrderService((AuthApi) authApiProvider.get(), (OrderRepository) repositoryProvider.get(),
                        ((FeatDatabase) databaseProvider.get()).trackedOrderDao());
            default:
                throw new AssertionError(kind);
        }
    }
}
