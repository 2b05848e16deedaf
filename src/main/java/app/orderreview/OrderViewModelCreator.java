/*
 * Builds OrderViewModelFactory instances on demand, calling get() on each of the nine providers in
 * DependencyProviders every time create runs.
 */
package app.orderreview;

public final class OrderViewModelCreator implements OrderViewModelFactory.Creator {
    public final DependencyProviders providers;
    @Override // app.orderreview.OrderViewModelFactory.Creator
    public final OrderViewModelFactory create() {
        // Each get() runs at this call, not when the creator is constructed, so the factory
        // receives whatever instances the providers hand out now. If any of them yields null, the
        // factory constructor throws.
        return new OrderViewModelFactory(this.providers.orderDetailsUseCaseProvider.get(), this.providers.subscribeCourierInfoUpdateUseCaseProvider.get(), this.providers.unsubscribeCourierInfoUpdateUseCaseProvider.get(), this.providers.isFeatureAllowedUseCaseProvider.get(), this.providers.selectedCountryUseCaseProvider.get(), this.providers.orderFeedbackReasonsUseCaseProvider.get(), this.providers.sendOrderFeedbackUseCaseProvider.get(), this.providers.saveAudioUseCaseProvider.get(), this.providers.deleteAudioMessageUseCaseProvider.get());
    }

    public OrderViewModelCreator(DependencyProviders dependencyProviders) {
        this.providers = dependencyProviders;
    }
}
