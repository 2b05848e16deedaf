package di;

import app.customerplace.CustomerPlaceService;
import app.repository.OrderRepository;
import app.session2.AuthStorage;
import app.state.holders.OrderingValidationUseCase;
import dagger.internal.Factory;
import documents.GetLegalDocumentsUseCase;
import javax.inject.Provider;
import legal.LegalDocumentRepository;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the two providers.
 */
public final class OrderingValidationFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public OrderingValidationFactory(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 0:
                // Validates the drafted order at the backend (the repository comes first here,
                // the draft second; the use case takes them the other way round)
                return new OrderingValidationUseCase((AuthStorage) secondProvider.get(), (OrderRepository) firstProvider.get());
            case 1:
                // The legal documents of the saved place
                return new GetLegalDocumentsUseCase((LegalDocumentRepository) firstProvider.get(), (CustomerPlaceService) secondProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
