/*
 * Implements DeleteProfileViewModelFactory.Factory. Each create() call reads a CustomerApiHolder
 * from the wrapped javax.inject Provider and wraps it in a new DeleteProfileViewModelFactory.
 */
package profile.delete;

import javax.inject.Provider;
import api.client.ApiClientProvider;

import app.customer.CustomerApiHolder;

public final class DeleteProfileViewModelFactoryProvider implements DeleteProfileViewModelFactory.Factory {
    public final ApiClientProvider providers;

    public DeleteProfileViewModelFactoryProvider(ApiClientProvider apiClientProvider) {
        this.providers = apiClientProvider;
    }

    @Override
    public final DeleteProfileViewModelFactory create() {
        CustomerApiHolder customerApiHolder = (CustomerApiHolder) ((Provider) this.providers.provider).get();
        return new DeleteProfileViewModelFactory(customerApiHolder);
    }
}
