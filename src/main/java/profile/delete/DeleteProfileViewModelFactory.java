/*
 * A ViewModelProvider.Factory that builds ProfileDeleteViewModel around one injected
 * CustomerApiHolder. The nested Factory interface is how DeleteProfileViewModelFactoryProvider
 * supplies instances.
 */
package profile.delete;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.customer.CustomerApiHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for creating ProfileDeleteViewModel instances with proper dependencies.
 */
public final class DeleteProfileViewModelFactory implements ViewModelProvider.Factory {

    public final CustomerApiHolder deleteProfileUseCase;

    public DeleteProfileViewModelFactory(CustomerApiHolder customerApiHolder) {
        Intrinsics.checkNotNullParameter(customerApiHolder, "deleteCustomerProfileUseCase");
        this.deleteProfileUseCase = customerApiHolder;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the exact ProfileDeleteViewModel class matches, because the test uses equals rather
        // than an assignability check. Any other class, including a subclass, gets an
        // IllegalArgumentException.
        if (modelClass.equals(ProfileDeleteViewModel.class)) {
            return (T) new ProfileDeleteViewModel(this.deleteProfileUseCase);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public interface Factory {
        DeleteProfileViewModelFactory create();
    }
}
