/*
 * Supplies NotificationsViewModelFactory instances, each built around a SourceHolder taken from
 * the injected provider holder.
 */
package app.notifications.ui;

import di.ProviderHolder;

import app.holder.SourceHolder;

public final class FactoryProviderImpl implements NotificationsViewModelFactory.FactoryProvider {
    public final ProviderHolder useCaseProvider;

    public FactoryProviderImpl(ProviderHolder useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final NotificationsViewModelFactory create() {
        // get() is called on every create(), so each factory receives whatever the provider
        // returns at that moment.
        SourceHolder sourceHolder = (SourceHolder) ((javax.inject.Provider) this.useCaseProvider.provider).get();
        return new NotificationsViewModelFactory(sourceHolder);
    }
}
