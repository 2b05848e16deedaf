package di;

import app.network.headers.MobileApiService;
import app.remote.impl.LegalDocumentApiImpl;
import app.session2.AuthStorage;
import app.state.holders.LocationHolder;
import app.state.holders.ZoneHolder;
import app.wrappers.Wrapper;
import cart.CartService;
import cart.ClearCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import loyalty.LoyaltyProgramRepository;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built, and the provider gives its one input.
 */
public final class OrderingDataFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public OrderingDataFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // Empties the cart once the order is placed
                return new ClearCartUseCase((CartService) provider.get());
            case 1:
                // The customer's bonus account
                return new Wrapper((LoyaltyProgramRepository) provider.get());
            case 2:
                // The order draft (the ordering data)
                return new LocationHolder((AuthStorage) provider.get());
            case 3:
                // The legal documents of a place
                return new LegalDocumentApiImpl((MobileApiService) provider.get());
            case 4:
                // The order draft (the customer's name)
                return new ZoneHolder((AuthStorage) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
