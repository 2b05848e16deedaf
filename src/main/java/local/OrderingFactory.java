package local;

import app.repository.OrderRepository;
import app.session2.AuthStorage;
import app.state.holders.SetOrderingPromocodeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class OrderingFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public OrderingFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5:
                // PromoCodePresenter: over the order draft and the order repository
                return new SetOrderingPromocodeUseCase((AuthStorage) first.get(), (OrderRepository) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
