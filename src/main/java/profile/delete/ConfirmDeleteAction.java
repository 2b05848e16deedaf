package profile.delete;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final ProfileDeleteFragment viewModel;

    public ConfirmDeleteAction(ProfileDeleteFragment profileDeleteFragment) {
        super(0);
        this.viewModel = profileDeleteFragment;
    }

    @Override
    public final Object invoke() {
        ProfileDeleteFragment profileDeleteFragment = this.viewModel;
        ProfileDeleteViewModel value = profileDeleteFragment.getViewModel();
        // Deletion runs on the view model's scope, not the fragment's. Navigation back starts once
        // it has succeeded (it started at the launch: sign-in then still found the deleted customer's session).
        ProfileDeleteFragment.ProfileDeleteNavigator profileDeleteNavigator = profileDeleteFragment.navigator;
        value.deleteCustomerProfile(() -> {
        // Without a navigator the delete still starts, but the screen stays open.
        if (profileDeleteNavigator != null) {
            profileDeleteNavigator.navigateBack();
        }
        return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
