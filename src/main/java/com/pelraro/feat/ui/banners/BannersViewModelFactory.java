/*
 * Supplies BannersViewModel instances to the ViewModel provider. The constructor takes eleven
 * holders and use cases, rejects any null with its parameter name, and keeps them in final fields.
 * create passes those same objects, in constructor order, to each BannersViewModel it builds, so
 * all view models made by one factory share them. The nested interface lets a factory be produced
 * with no arguments, and BannersViewModelFactoryImpl does this from its dependency providers.
 */
package com.pelraro.feat.ui.banners;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import auth.ApiHolder;

import city.SelectedCityHolder;

import featureinfo.IsFeatureAllowedUseCase;

import holders.AllOrdersHolder;
import app.state.holders.HomeHolder;
import app.state.holders.InvoiceHolder;
import app.state.holders.JournalHolder;
import app.state.holders.RegionHolder;

import catalog.image.ImageHolder;

import app.profile.model.TargetHolder;

import app.session.ClientState;

public final class BannersViewModelFactory implements Factory {

    /**
     * Implemented by BannersViewModelFactoryImpl, which gathers all eleven dependencies itself, so
     * callers need nothing to obtain a factory.
     */
    public interface BannersViewModelAssistedFactory {
        BannersViewModelFactory create();
    }

    /**
     * Each field is handed to BannersViewModel by position in create. Any change to these fields
     * must keep the constructor, the assignments and the create argument list in the same order.
     */
    public final ClientState getBannerListInSelectedCityUseCase;
    public final RegionHolder getTrackedOrdersUseCase;
    public final ApiHolder checkCustomerIsLoggedInUseCase;
    public final InvoiceHolder subscribeOrderStatusUpdateUseCase;
    public final JournalHolder unsubscribeOrderStatusUpdateUseCase;
    public final TargetHolder getPersonalOffersUseCase;
    public final ImageHolder getGiftRepurchasesByCityId;
    public final SelectedCityHolder getSelectedCityIdUseCase;
    public final HomeHolder getOrderDetailsUseCase;
    public final IsFeatureAllowedUseCase isFeatureAllowedUseCase;
    public final AllOrdersHolder getAllOrdersUseCase;

    public BannersViewModelFactory(ClientState getBannerListInSelectedCityUseCase, RegionHolder getTrackedOrdersUseCase, ApiHolder checkCustomerIsLoggedInUseCase, InvoiceHolder subscribeOrderStatusUpdateUseCase, JournalHolder unsubscribeOrderStatusUpdateUseCase, TargetHolder getPersonalOffersUseCase, ImageHolder getGiftRepurchasesByCityId, SelectedCityHolder getSelectedCityIdUseCase, HomeHolder getOrderDetailsUseCase, IsFeatureAllowedUseCase isFeatureAllowedUseCase, AllOrdersHolder getAllOrdersUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getBannerListInSelectedCityUseCase, "getBannerListInSelectedCityUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTrackedOrdersUseCase, "getTrackedOrdersUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkCustomerIsLoggedInUseCase, "checkCustomerIsLoggedInUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscribeOrderStatusUpdateUseCase, "subscribeOrderStatusUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsubscribeOrderStatusUpdateUseCase, "unsubscribeOrderStatusUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPersonalOffersUseCase, "getPersonalOffersUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getGiftRepurchasesByCityId, "getGiftRepurchasesByCityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getSelectedCityIdUseCase, "getSelectedCityIdUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getOrderDetailsUseCase, "getOrderDetailsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isFeatureAllowedUseCase, "isFeatureAllowedUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAllOrdersUseCase, "getAllOrdersUseCase");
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

    @Override // Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Only BannersViewModel itself is accepted. Class equality rejects any other class,
        // including a subclass, with an IllegalArgumentException carrying "Failed requirement.".
        if (!modelClass.equals(BannersViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A new view model is built on every call. The unchecked cast to T holds because
        // modelClass was just shown to be BannersViewModel.
        return (T) new BannersViewModel(this.getBannerListInSelectedCityUseCase, this.getTrackedOrdersUseCase, this.checkCustomerIsLoggedInUseCase, this.subscribeOrderStatusUpdateUseCase, this.unsubscribeOrderStatusUpdateUseCase, this.getPersonalOffersUseCase, this.getGiftRepurchasesByCityId, this.getSelectedCityIdUseCase, this.getOrderDetailsUseCase, this.isFeatureAllowedUseCase, this.getAllOrdersUseCase);
    }
}
