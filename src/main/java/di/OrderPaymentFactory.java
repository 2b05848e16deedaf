package di;

import app.order3.OrderLabelFormatter;
import app.repository.OrderRepository;
import app.state.holders.CreateOrderUseCase;
import app.state.holders.PayOrderUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked; both
 * kinds take the order repository first. Kind 0 takes the country service second and builds
 * CreateOrderUseCase, kind 1 the order-link formatter and builds PayOrderUseCase. (The same two
 * bindings stand in app.di.providers.OrderCountryDeeplinkFactory under another module type.)
 */
public final class OrderPaymentFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public OrderPaymentFactory(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                return new CreateOrderUseCase((OrderRepository) firstProvider.get(), (CountryService) secondProvider.get());
            case 1:
                return new PayOrderUseCase((OrderRepository) firstProvider.get(), (OrderLabelFormatter) secondProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
