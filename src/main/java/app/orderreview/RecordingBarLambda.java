/*
 * Builds the review editor panel. invoke checks the flags, then calls
 * WaveComposablesKt.showEditorPanel with the given modifier and seven callbacks. Text changes go
 * to the fragment's OrderDetailsViewModel, and the record-permission request shares
 * rationaleShown. The five audio callbacks are function references bound to the same
 * WaveController value from reviewFieldViewModelLazy.
 */
package app.orderreview;

import app.wave.WaveComposablesKt;
import app.wave.WaveController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingBarLambda extends Lambda implements Function3 {
    public final OrderReviewFragment fragment;
    public final J.d0_2<Boolean> rationaleShown$delegate;

    public RecordingBarLambda(OrderReviewFragment orderReviewFragment, J.d0_2<Boolean> mutableState) {
        super(3);
        this.fragment = orderReviewFragment;
        this.rationaleShown$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        W.f_2 modifier = (W.f_2) obj;
        J.k_2 composer = (J.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When bits 2, 4 and 8 are all clear, bit 4 or bit 2 is added depending on
        // composer.H(modifier). For example, flags 16 with H false become 18.
        if ((intValue & 14) == 0) {
            intValue |= composer.H(modifier) ? 4 : 2;
        }
        // The mask 91 keeps bits 1, 2, 8, 16 and 64, so 18 matches and can lead to composer.w().
        // Flags 0 with H true become 4, which always builds the panel.
        if ((intValue & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            OrderReviewFragment orderReviewFragment = this.fragment;
            // Only intValue & 14, the bits settled for the modifier above, are passed on to the
            // panel.
            WaveComposablesKt.showEditorPanel(ui.Modifier.of(modifier), new ReviewTextChangedRef(1, orderReviewFragment.getOrderDetailsViewModel(), OrderDetailsViewModel.class, "onReviewTextChanged", "onReviewTextChanged(Ljava/lang/String;)V", 0), new RequestRecordAudioPermission(orderReviewFragment, this.rationaleShown$delegate), new StartRecordingRef(0, orderReviewFragment.reviewFieldViewModelLazy.getValue(), WaveController.class, "startRecording", "startRecording()V", 0), new StopRecordingRef(0, orderReviewFragment.reviewFieldViewModelLazy.getValue(), WaveController.class, "stopRecording", "stopRecording()Ljava/util/List;", 0), new PlayMessageRef(2, orderReviewFragment.reviewFieldViewModelLazy.getValue(), WaveController.class, "playMessage", "playMessage(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V", 0), new StopMessageRef(0, orderReviewFragment.reviewFieldViewModelLazy.getValue(), WaveController.class, "stopMessage", "stopMessage()V", 0), new DeleteMessageRef(0, orderReviewFragment.reviewFieldViewModelLazy.getValue(), WaveController.class, "deleteMessage", "deleteMessage()V", 0), J.k_2.wrap(composer), intValue & 14);
        }
        return Unit.INSTANCE;
    }

}
