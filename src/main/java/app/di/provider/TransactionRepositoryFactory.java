/*
 * Builds a transaction repository over the transaction details DAO of the shared database.
 */
package app.di.provider;

import app.data.transaction.TransactionRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class TransactionRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public TransactionRepositoryFactory(AppModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // A new repository object is created per call, while the DAO comes from whichever database
        // instance the provider supplies.
        return new TransactionRepositoryImpl(appDatabaseProvider.get().transactionDetailsDao());
    }
}
