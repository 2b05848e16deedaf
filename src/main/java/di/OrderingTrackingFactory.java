package di;

import app.auth.AuthApi;
import app.repository.OrderListSource;
import app.repository.OrderRepository;
import app.session2.AuthStorage;
import app.state.holders.ExchangeHolder;
import app.state.holders.GetAllPaymentCardsUseCase;
import app.state.holders.KeyHolder;
import app.state.holders.VoucherHolder;
import auth.ApiHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built, and the provider gives its one input.
 */
public final class OrderingTrackingFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingTrackingFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // Whether the customer is signed in
                return new ApiHolder((AuthApi) provider.get());
            case 1:
                // The customer's saved payment cards
                return new GetAllPaymentCardsUseCase((OrderRepository) provider.get());
            case 2:
                // The order draft (the bonuses applied)
                return new KeyHolder((AuthStorage) provider.get());
            case 3:
                // Keeps a placed order for tracking
                return new VoucherHolder((OrderListSource) provider.get());
            case 4:
                // The order draft (the comment)
                return new ExchangeHolder((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
