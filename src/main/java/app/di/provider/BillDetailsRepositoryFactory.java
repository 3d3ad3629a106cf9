/*
 * Builds a bill details repository over the DAO of the shared database.
 */
package app.di.provider;

import app.billdetails.dao.BillDetailsRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class BillDetailsRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public BillDetailsRepositoryFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new repository object, but every one takes its DAO from whatever
        // database the provider returns.
        return new BillDetailsRepositoryImpl(appDatabaseProvider.get().billDetailsDao());
    }
}
