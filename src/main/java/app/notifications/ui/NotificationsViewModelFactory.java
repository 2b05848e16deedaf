/*
 * ViewModelProvider.Factory that builds NotificationsViewModel objects from one SourceHolder given
 * at construction. The nested FactoryProvider interface is how FactoryProviderImpl hands out such
 * factories.
 */
package app.notifications.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.holder.SourceHolder;

public final class NotificationsViewModelFactory implements ViewModelProvider.Factory {
    public final SourceHolder useCase;

    public interface FactoryProvider {
        NotificationsViewModelFactory create();
    }

    public NotificationsViewModelFactory(SourceHolder getCustomerNotificationsUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCustomerNotificationsUseCase, "getCustomerNotificationsUseCase");
        this.useCase = getCustomerNotificationsUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the exact NotificationsViewModel class is accepted; a subclass or any other class
        // throws IllegalArgumentException. Every model built shares this.useCase.
        if (!modelClass.equals(NotificationsViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (T) new NotificationsViewModel(this.useCase);
    }
}
