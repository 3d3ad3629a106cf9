/*
 * Builds a bill item repository around the bill item DAO of the shared database.
 */
package app.di.provider;

import app.billitems.dao.BillItemRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class BillItemRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public BillItemRepositoryFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // A new repository is created on every call, while the database behind it comes from the
        // provider.
        return new BillItemRepositoryImpl(appDatabaseProvider.get().billItemDao());
    }
}
