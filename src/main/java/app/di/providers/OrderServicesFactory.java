/*
 * Builds an OrderingValidationUseCase from an OrderRepository and an AuthStorage when caseIndex is
 * 0, and a LegalDocumentsUseCase from a LegalDocumentRepository and a CustomerPlaceService for any
 * other index. Each call reads firstProvider and then secondProvider, checks both values for null
 * and returns a new object.
 */
package app.di.providers;

import app.zenrirel.CustomerPlaceService;
import app.repository.OrderRepository;
import app.state.holders.OrderingValidationUseCase;
import background.BackgroundModifier;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import legal.LegalDocumentRepository;
import legal.usecase.LegalDocumentsUseCase;
import app.session2.AuthStorage;

public final class OrderServicesFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int caseIndex;

    public OrderServicesFactory(BackgroundModifier module, Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // Case 0 needs firstProvider to yield the repository and secondProvider the
                // AuthStorage.
                OrderRepository orderApi = (OrderRepository) firstProvider.get();
                AuthStorage orderService = (AuthStorage) secondProvider.get();

                // A null module throws NullPointerException here.
                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                // The arguments are swapped relative to provider order: AuthStorage first,
                // repository second.
                return new OrderingValidationUseCase(orderService, orderApi);
            }
            // Every index except 0, negatives included, takes this branch.
            default: {
                LegalDocumentRepository legalDocumentsService = (LegalDocumentRepository) firstProvider.get();
                // This CustomerPlaceService is the app.zenrirel type, not the app.customerplace
                // type that DatabaseServicesFactory casts to.
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) secondProvider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(legalDocumentsService, "legalDocumentsService");
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new LegalDocumentsUseCase(legalDocumentsService, customerPlaceService);
            }
        }
    }
}
