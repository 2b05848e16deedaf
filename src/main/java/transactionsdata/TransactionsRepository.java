package transactionsdata;

import transactions.TransactionsUpdateService;

/**
 * Holds the one TransactionsUpdateService it was built with (what the merged DI factory app.language.ServiceProvider
 * builds for it), exposed as source.
 */
public final class TransactionsRepository {
    public final TransactionsUpdateService source;

    public TransactionsRepository(TransactionsUpdateService transactionsUpdateService) {
        this.source = transactionsUpdateService;
    }
}
