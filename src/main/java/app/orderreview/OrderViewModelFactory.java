/*
 * Implements the AndroidX ViewModelProvider.Factory for the order details screen. It holds nine
 * use case objects, each required non-null, and passes all of them to every OrderDetailsViewModel
 * it creates. Instances come from OrderViewModelCreator through the nested Creator interface, and
 * ViewModelProvider calls create with the requested class.
 */
package app.orderreview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.holder2.ContentHolder;
import app.holder2.ValueHolder;
import app.state.holders.HomeHolder;
import app.audio.SaveAudioUseCase;
import app.audio.recorder.usecase.DeleteAudioMessageUseCase;
import country.usecase.CountryServiceHolder;
import featureinfo.IsFeatureAllowedUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.feedback.usecase.GetOrderFeedbackReasonsUseCase;
import app.feedback.usecase.SendOrderFeedbackUseCase;

public final class OrderViewModelFactory implements ViewModelProvider.Factory {
    public final HomeHolder getOrderDetailsUseCase;
    public final ValueHolder subscribeCourierInfoUpdateUseCase;
    public final ContentHolder unsubscribeCourierInfoUpdateUseCase;
    public final IsFeatureAllowedUseCase isFeatureAllowedUseCase;
    public final CountryServiceHolder getSelectedCountryUseCase;
    public final GetOrderFeedbackReasonsUseCase getOrderFeedbackReasonsUseCase;
    public final SendOrderFeedbackUseCase sendOrderFeedbackUseCase;
    public final SaveAudioUseCase saveAudioUseCase;
    public final DeleteAudioMessageUseCase deleteAudioMessageUseCase;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.equals(OrderDetailsViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (T) new OrderDetailsViewModel(getOrderDetailsUseCase, subscribeCourierInfoUpdateUseCase, unsubscribeCourierInfoUpdateUseCase, isFeatureAllowedUseCase, getSelectedCountryUseCase, getOrderFeedbackReasonsUseCase, sendOrderFeedbackUseCase, saveAudioUseCase, deleteAudioMessageUseCase);
    }

    /**
     * Checks the nine arguments for null in parameter order, so the exception names the first null
     * one. No field is stored until all checks pass.
     */
    public OrderViewModelFactory(HomeHolder getOrderDetailsUseCase, ValueHolder subscribeCourierInfoUpdateUseCase, ContentHolder unsubscribeCourierInfoUpdateUseCase, IsFeatureAllowedUseCase isFeatureAllowedUseCase, CountryServiceHolder getSelectedCountryUseCase, GetOrderFeedbackReasonsUseCase getOrderFeedbackReasonsUseCase, SendOrderFeedbackUseCase sendOrderFeedbackUseCase, SaveAudioUseCase saveAudioUseCase, DeleteAudioMessageUseCase deleteAudioMessageUseCase) {
        Intrinsics.checkNotNullParameter(getOrderDetailsUseCase, "getOrderDetailsUseCase");
        Intrinsics.checkNotNullParameter(subscribeCourierInfoUpdateUseCase, "subscribeCourierInfoUpdateUseCase");
        Intrinsics.checkNotNullParameter(unsubscribeCourierInfoUpdateUseCase, "unsubscribeCourierInfoUpdateUseCase");
        Intrinsics.checkNotNullParameter(isFeatureAllowedUseCase, "isFeatureAllowedUseCase");
        Intrinsics.checkNotNullParameter(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        Intrinsics.checkNotNullParameter(getOrderFeedbackReasonsUseCase, "getOrderFeedbackReasonsUseCase");
        Intrinsics.checkNotNullParameter(sendOrderFeedbackUseCase, "sendOrderFeedbackUseCase");
        Intrinsics.checkNotNullParameter(saveAudioUseCase, "saveAudioUseCase");
        Intrinsics.checkNotNullParameter(deleteAudioMessageUseCase, "deleteAudioMessageUseCase");
        this.getOrderDetailsUseCase = getOrderDetailsUseCase;
        this.subscribeCourierInfoUpdateUseCase = subscribeCourierInfoUpdateUseCase;
        this.unsubscribeCourierInfoUpdateUseCase = unsubscribeCourierInfoUpdateUseCase;
        this.isFeatureAllowedUseCase = isFeatureAllowedUseCase;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.getOrderFeedbackReasonsUseCase = getOrderFeedbackReasonsUseCase;
        this.sendOrderFeedbackUseCase = sendOrderFeedbackUseCase;
        this.saveAudioUseCase = saveAudioUseCase;
        this.deleteAudioMessageUseCase = deleteAudioMessageUseCase;
    }

    /**
     * Lets callers obtain a factory without knowing its dependencies. OrderViewModelCreator
     * implements it by resolving its providers on every call.
     */
    public interface Creator {
        OrderViewModelFactory create();
    }
}
