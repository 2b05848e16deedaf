package factories;

import app.auth.AuthApi;
import app.repository.OrderRepository;
import app.service2.TrackingOrderService;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class InteractorFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public InteractorFactory(Object module, Provider first, Provider second, Provider third, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public InteractorFactory(Object module, int kind, Provider provider) {
        this(module, provider, null, null, kind);
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 7:
                // ProfilePresenter: the tracked orders (auth client, order repository, database)
                return new TrackingOrderService((AuthApi) first.get(), (OrderRepository) second.get(),
                        ((FeatDatabase) third.get()).trackedOrderDao());
            case 11:
                // EditProfilePresenter: the selected phone country code over the country service
                return new country.usecase.GetSelectedCountryCodeUseCase((service.CountryService) first.get());
            case 16:
                // PromotionProductPickerPresenter: the order draft, where the picked gift product is kept (setDevice)
                return new app.state.holders.GiftHolder((app.session2.AuthStorage) first.get());
            case 18:
                // PromoCodePresenter: the order draft, as the promo code's source (removePromocode)
                return new app.state.holders.UserHolder((app.session2.AuthStorage) first.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
