/*
 * A bound reference whose receiver is an OrderReviewFragment. It requires
 * BackgroundModifier.applicationComponent to be set, then starts a chat through a new ChatLauncher
 * using the fragment's context. StatusSectionLambda can receive it as its onOpenChat action.
 */
package app.orderreview;

import android.content.Context;

import app.di2.AppComponent;
import di.BackgroundModifier;
import app.launcher.ChatLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InjectFragmentComponent extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        OrderReviewFragment orderReviewFragment = (OrderReviewFragment) this.receiver;
        orderReviewFragment.getClass();
        Object componentHolder = BackgroundModifier.applicationComponent;
        // The component is only checked, never used. When it is null, an uninitialized-property
        // exception is thrown before any chat starts.
        if (componentHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }
        ChatLauncher chatLauncher = new ChatLauncher();
        // requireContext throws when the fragment is not attached, so invoke only works while the
        // fragment has a context.
        Context requireContext = orderReviewFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        chatLauncher.startChat(requireContext);
        return Unit.INSTANCE;
    }

    public InjectFragmentComponent(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
