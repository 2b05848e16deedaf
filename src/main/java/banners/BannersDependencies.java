/*
 * Carries eleven providers as one object. The constructor accepts raw Provider arguments and
 * stores each, unchecked, in a final field whose type parameter names the holder a reader gets
 * back. Nothing is checked or created here; a provider's get() runs only when a reader calls it.
 */
package banners;

import javax.inject.Provider;

/**
 * The providers of the banners view model's eleven use cases, in the view model's order (the
 * banners screen builds them; BannersViewModelFactoryImpl reads them). The screen's factories are
 * untyped, so the constructor takes them as they come.
 */
@SuppressWarnings("unchecked")
public class BannersDependencies {
    /**
     * Go by the type parameter, not the field name: get() on this one is read as
     * app.session.ClientState.
     */
    public final Provider<app.session.ClientState> getBannerListInSelectedCityUseCase;
    public final Provider<app.state.holders.RegionHolder> getTrackedOrdersUseCase;
    public final Provider<auth.ApiHolder> checkCustomerIsLoggedInUseCase;
    public final Provider<app.state.holders.InvoiceHolder> subscribeOrderStatusUpdateUseCase;
    public final Provider<app.state.holders.JournalHolder> unsubscribeOrderStatusUpdateUseCase;
    public final Provider<app.profile.model.TargetHolder> getPersonalOffersUseCase;
    public final Provider<catalog.image.ImageHolder> getGiftRepurchasesByCityId;
    public final Provider<city.SelectedCityHolder> getSelectedCityIdUseCase;
    public final Provider<app.state.holders.HomeHolder> getOrderDetailsUseCase;
    public final Provider<featureinfo.IsFeatureAllowedUseCase> isFeatureAllowedUseCase;
    public final Provider<holders.AllOrdersHolder> getAllOrdersUseCase;

    /**
     * Parameters are raw and bound by position, so passing two providers in swapped order still
     * compiles. The mismatch shows only when a reader's get() result is cast; for example, a
     * feature-check provider in the last slot throws ClassCastException when read as
     * holders.AllOrdersHolder.
     */
    public BannersDependencies(Provider getBannerListInSelectedCityUseCase, Provider getTrackedOrdersUseCase,
            Provider checkCustomerIsLoggedInUseCase, Provider subscribeOrderStatusUpdateUseCase,
            Provider unsubscribeOrderStatusUpdateUseCase, Provider getPersonalOffersUseCase,
            Provider getGiftRepurchasesByCityId, Provider getSelectedCityIdUseCase, Provider getOrderDetailsUseCase,
            Provider isFeatureAllowedUseCase, Provider getAllOrdersUseCase) {
        // Null providers are stored as given; nothing here rejects them.
        this.getBannerListInSelectedCityUseCase = getBannerListInSelectedCityUseCase;
        this.getTrackedOrdersUseCase = getTrackedOrdersUseCase;
        this.checkCustomerIsLoggedInUseCase = checkCustomerIsLoggedInUseCase;
        this.subscribeOrderStatusUpdateUseCase = subscribeOrderStatusUpdateUseCase;
        this.unsubscribeOrderStatusUpdateUseCase = unsubscribeOrderStatusUpdateUseCase;
        this.getPersonalOffersUseCase = getPersonalOffersUseCase;
        this.getGiftRepurchasesByCityId = getGiftRepurchasesByCityId;
        this.getSelectedCityIdUseCase = getSelectedCityIdUseCase;
        this.getOrderDetailsUseCase = getOrderDetailsUseCase;
        this.isFeatureAllowedUseCase = isFeatureAllowedUseCase;
        this.getAllOrdersUseCase = getAllOrdersUseCase;
    }
}
