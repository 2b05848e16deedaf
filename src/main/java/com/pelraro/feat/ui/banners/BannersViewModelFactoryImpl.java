/*
 * Builds BannersViewModelFactory objects from a BannersDependencies bundle to fulfil the
 * no-argument assisted factory interface.
 */
package com.pelraro.feat.ui.banners;

import banners.BannersDependencies;

public final class BannersViewModelFactoryImpl implements BannersViewModelFactory.BannersViewModelAssistedFactory {

    public final BannersDependencies dependencies;

    public BannersViewModelFactoryImpl(BannersDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // com.pelraro.feat.ui.banners.BannersViewModelFactory.BannersViewModelAssistedFactory
    public final BannersViewModelFactory create() {
        BannersDependencies deps = this.dependencies;
        // Calls get on each of the eleven providers when create runs, in the order the factory
        // constructor expects. A null result fails that constructor's check.
        return new BannersViewModelFactory(deps.getBannerListInSelectedCityUseCase.get(), deps.getTrackedOrdersUseCase.get(), deps.checkCustomerIsLoggedInUseCase.get(), deps.subscribeOrderStatusUpdateUseCase.get(), deps.unsubscribeOrderStatusUpdateUseCase.get(), deps.getPersonalOffersUseCase.get(), deps.getGiftRepurchasesByCityId.get(), deps.getSelectedCityIdUseCase.get(), deps.getOrderDetailsUseCase.get(), deps.isFeatureAllowedUseCase.get(), deps.getAllOrdersUseCase.get());
    }
}
