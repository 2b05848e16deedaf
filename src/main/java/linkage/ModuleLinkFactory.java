package linkage;

import dagger.internal.Factory;
import javax.inject.Provider;
import transactions.TransactionsUpdateService;
import transactionusecase.SubscribeTransactionsUseCase;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks the use case, and the provider gives its one input. The flag is the merged
 * factory's own and is not read by this kind.
 */
public final class ModuleLinkFactory implements Factory {
    public final int kind;
    public final Object module;
    public final Provider provider;
    public final boolean flag;

    public ModuleLinkFactory(int kind, Object module, Provider provider, boolean flag) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
        this.flag = flag;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 17:
                // Follows the order's payment transactions
                return new SubscribeTransactionsUseCase((TransactionsUpdateService) provider.get());
            case 19:
                // PersonalOfferPresenter: the personal offers API
                return new app.remote.impl.PersonalOffersApiImpl((app.network.headers.MobileApiService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
