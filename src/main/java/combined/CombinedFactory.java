package combined;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class CombinedFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public CombinedFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 1:
            case 2:
            case 3:
                // OrderTimePickerPresenter (1), PromotionProductPickerPresenter (2), PromoCodePresenter (3): the order repository (city service, API, auth client, country service)
                return new OrderApiImpl((ConfigSource) first.get(), (MobileApiService) second.get(), (AuthApi) third.get(),
                        (CountryService) fourth.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
