/*
 * Combines an OrderRepository from firstProvider with a second service. When caseIndex is 0 it
 * builds a CreateOrderUseCase with a CountryService; for any other index it builds a
 * PayOrderUseCase with an OrderLabelFormatter. In both branches firstProvider is read before
 * secondProvider, and both values are null-checked before the object is built.
 */
package app.di.providers;

import app.repository.OrderRepository;
import app.state.holders.CreateOrderUseCase;
import app.state.holders.PayOrderUseCase;
import background.BackgroundModifier;
import country.CountryService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.order3.OrderLabelFormatter;

public final class OrderCountryDeeplinkFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int caseIndex;

    public OrderCountryDeeplinkFactory(BackgroundModifier module, Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                OrderRepository orderApi = (OrderRepository) firstProvider.get();

                CountryService countryService = (CountryService) secondProvider.get();

                // getClass() here throws NullPointerException when module is null.
                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new CreateOrderUseCase(orderApi, countryService);
            }
        }

        OrderRepository orderApi = (OrderRepository) firstProvider.get();

        // Typed OrderLabelFormatter but checked under the name deeplinkService, so a null reports
        // deeplinkService.
        OrderLabelFormatter deeplinkService = (OrderLabelFormatter) secondProvider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(orderApi, "orderApi");
        Intrinsics.checkNotNullParameter(deeplinkService, "deeplinkService");
        // The constructor gets the repository first, matching the provider order.
        return new PayOrderUseCase(orderApi, deeplinkService);
    }
}
