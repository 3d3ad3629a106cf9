/*
 * Builds a sales repository over the sales DAO of the shared database.
 */
package app.di.provider;

import app.sales.data.SalesRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class SalesRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public SalesRepositoryFactory(AppModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // Every call makes a new repository, but each one takes its DAO from the database that the
        // provider returns.
        return new SalesRepositoryImpl(appDatabaseProvider.get().salesDao());
    }
}
