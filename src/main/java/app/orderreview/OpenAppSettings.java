/*
 * Opens the system app-details settings screen for this app's package, then sets the shared
 * rationaleShown state back to false. It is the counterpart of SetRationaleShown, which sets the
 * same state to true when the audio permission is denied.
 */
package app.orderreview;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettings extends Lambda implements Function0 {
    public final OrderReviewFragment fragment;
    public final J.d0_2<Boolean> rationaleShown$delegate;

    public OpenAppSettings(OrderReviewFragment orderReviewFragment, J.d0_2<Boolean> mutableState) {
        super(0);
        this.fragment = orderReviewFragment;
        this.rationaleShown$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        OrderReviewFragment orderReviewFragment = this.fragment;
        orderReviewFragment.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI uses the package scheme with this app's own package name, which points the
        // settings screen at this app.
        intent.setData(Uri.fromParts("package", orderReviewFragment.requireContext().getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK makes the settings activity start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        orderReviewFragment.startActivity(intent);
        Boolean bool = Boolean.FALSE;
        J.d0_2<Boolean> mutableState = this.rationaleShown$delegate;
        // The state is cleared only after startActivity returns, so if starting settings throws,
        // rationaleShown keeps its old value.
        mutableState.setValue(bool);
        return Unit.INSTANCE;
    }
}
