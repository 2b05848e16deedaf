package app.orderreview;

import app.holder2.ContentHolder;
import app.holder2.ValueHolder;
import app.state.holders.HomeHolder;
import audio.SaveAudioUseCase;
import audiomessage.DeleteAudioMessageUseCase;
import country.usecase.CountryServiceHolder;
import di.InstanceProvider;
import diinternal.ProviderImplementation;
import featureinfo.IsFeatureAllowedUseCase;
import orderfeedback.GetOrderFeedbackReasonsUseCase;
import orderfeedback.SendOrderFeedbackUseCase;

/**
 * Holds one provider per factory dependency, in the same order as the OrderViewModelFactory
 * constructor.
 */
public final class DependencyProviders {
    public final InstanceProvider<HomeHolder> orderDetailsUseCaseProvider;
    public final InstanceProvider<ValueHolder> subscribeCourierInfoUpdateUseCaseProvider;
    public final InstanceProvider<ContentHolder> unsubscribeCourierInfoUpdateUseCaseProvider;
    public final InstanceProvider<IsFeatureAllowedUseCase> isFeatureAllowedUseCaseProvider;
    public final InstanceProvider<CountryServiceHolder> selectedCountryUseCaseProvider;
    public final InstanceProvider<GetOrderFeedbackReasonsUseCase> orderFeedbackReasonsUseCaseProvider;
    public final InstanceProvider<SendOrderFeedbackUseCase> sendOrderFeedbackUseCaseProvider;
    public final InstanceProvider<SaveAudioUseCase> saveAudioUseCaseProvider;
    public final InstanceProvider<DeleteAudioMessageUseCase> deleteAudioMessageUseCaseProvider;
    /**
     * The parameters are raw types, so the element types are not checked here. A provider of the
     * wrong type surfaces only as a ClassCastException when OrderViewModelCreator.create calls
     * get(). No null checks are made, so a null provider fails there too.
     */
    public DependencyProviders(InstanceProvider orderDetailsUseCaseProvider, InstanceProvider subscribeCourierInfoUpdateUseCaseProvider, InstanceProvider unsubscribeCourierInfoUpdateUseCaseProvider, InstanceProvider isFeatureAllowedUseCaseProvider, InstanceProvider selectedCountryUseCaseProvider, InstanceProvider orderFeedbackReasonsUseCaseProvider, InstanceProvider sendOrderFeedbackUseCaseProvider, InstanceProvider saveAudioUseCaseProvider, ProviderImplementation deleteAudioMessageUseCaseProvider) {
        this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
        this.subscribeCourierInfoUpdateUseCaseProvider = subscribeCourierInfoUpdateUseCaseProvider;
        this.unsubscribeCourierInfoUpdateUseCaseProvider = unsubscribeCourierInfoUpdateUseCaseProvider;
        this.isFeatureAllowedUseCaseProvider = isFeatureAllowedUseCaseProvider;
        this.selectedCountryUseCaseProvider = selectedCountryUseCaseProvider;
        this.orderFeedbackReasonsUseCaseProvider = orderFeedbackReasonsUseCaseProvider;
        this.sendOrderFeedbackUseCaseProvider = sendOrderFeedbackUseCaseProvider;
        this.saveAudioUseCaseProvider = saveAudioUseCaseProvider;
        this.deleteAudioMessageUseCaseProvider = deleteAudioMessageUseCaseProvider;
    }
}
