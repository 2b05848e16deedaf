/*
 * Bundles nine injection providers, one for each service the order details view model needs, so
 * that OrderViewModelCreator can draw values from them each time it builds a factory. The
 * constructor only stores the providers and calls none of them, so a provider that fails or yields
 * null is noticed only when a factory is created.
 */
package app.orderreview;

import javax.inject.Provider;
import app.holder2.ContentHolder;
import app.holder2.ValueHolder;
import app.state.holders.HomeHolder;
import app.audio.SaveAudioUseCase;
import app.audio.recorder.usecase.DeleteAudioMessageUseCase;
import country.usecase.CountryServiceHolder;
import featureinfo.IsFeatureAllowedUseCase;
import app.feedback.usecase.GetOrderFeedbackReasonsUseCase;
import app.feedback.usecase.SendOrderFeedbackUseCase;

public final class DependencyProviders {
    /**
     * Positional contract: OrderViewModelCreator reads these nine fields in this order and hands
     * their values to OrderViewModelFactory's constructor in the same order, so reordering fields
     * on either side requires the other side to follow.
     */
    public final Provider<HomeHolder> orderDetailsUseCaseProvider;
    public final Provider<ValueHolder> subscribeCourierInfoUpdateUseCaseProvider;
    public final Provider<ContentHolder> unsubscribeCourierInfoUpdateUseCaseProvider;
    public final Provider<IsFeatureAllowedUseCase> isFeatureAllowedUseCaseProvider;
    public final Provider<CountryServiceHolder> selectedCountryUseCaseProvider;
    public final Provider<GetOrderFeedbackReasonsUseCase> orderFeedbackReasonsUseCaseProvider;
    public final Provider<SendOrderFeedbackUseCase> sendOrderFeedbackUseCaseProvider;
    public final Provider<SaveAudioUseCase> saveAudioUseCaseProvider;
    public final Provider<DeleteAudioMessageUseCase> deleteAudioMessageUseCaseProvider;
    /**
     * The parameters are raw Provider types, so the type each provider yields is not checked at
     * this call. The last one is declared as dagger.internal.Provider but is stored in a
     * javax.inject.Provider field. No argument is checked for null here.
     */
    public DependencyProviders(Provider orderDetailsUseCaseProvider, Provider subscribeCourierInfoUpdateUseCaseProvider, Provider unsubscribeCourierInfoUpdateUseCaseProvider, Provider isFeatureAllowedUseCaseProvider, Provider selectedCountryUseCaseProvider, Provider orderFeedbackReasonsUseCaseProvider, Provider sendOrderFeedbackUseCaseProvider, Provider saveAudioUseCaseProvider, dagger.internal.Provider deleteAudioMessageUseCaseProvider) {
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
