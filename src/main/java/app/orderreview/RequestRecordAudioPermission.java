/*
 * Requests RECORD_AUDIO through the fragment's navigator and returns whether it is granted at that
 * moment. The request's rationale handler does nothing. Its denied handler, a ForwardingLambda
 * around SetRationaleShown, sets rationaleShown to true, and OpenAppSettings later clears that
 * state.
 */
package app.orderreview;

import androidx.core.content.ContextCompat;
import app.common.PermissionRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RequestRecordAudioPermission extends Lambda implements Function0 {
    public final OrderReviewFragment fragment;
    public final J.d0_2<Boolean> rationaleShown$delegate;

    public RequestRecordAudioPermission(OrderReviewFragment orderReviewFragment, J.d0_2<Boolean> mutableState) {
        super(0);
        this.fragment = orderReviewFragment;
        this.rationaleShown$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        SetRationaleShown setRationaleShown = new SetRationaleShown(this.rationaleShown$delegate);
        String[] strArr = {"android.permission.RECORD_AUDIO"};
        OrderReviewFragment orderReviewFragment = this.fragment;
        PermissionRequester.PermissionRequest permissionRequest = orderReviewFragment.navigator.requestPermissions(strArr);
        IgnoreResultLambda ignoreResultLambda = IgnoreResultLambda.INSTANCE;
        // Both handlers are attached to permissionRequest before launch(), so they are in place
        // for whatever outcome launch produces.
        Intrinsics.checkNotNullParameter(ignoreResultLambda, "action");
        permissionRequest.rationale = ignoreResultLambda;
        permissionRequest.denied = new ForwardingLambda(setRationaleShown, 0);
        permissionRequest.launch();
        // The result is computed right after launch() returns. It is true only when ContextCompat.a gives 0
        // for RECORD_AUDIO.
        return Boolean.valueOf(ContextCompat.checkSelfPermission(orderReviewFragment.requireContext(), "android.permission.RECORD_AUDIO") == 0);
    }
}
