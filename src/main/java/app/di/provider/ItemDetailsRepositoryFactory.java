/*
 * Builds an item details repository over the item details DAO of the shared database.
 */
package app.di.provider;

import app.item.db.ItemDetailsRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class ItemDetailsRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public ItemDetailsRepositoryFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // Each get yields a fresh repository, yet all of them read the DAO of the database the
        // provider supplies.
        return new ItemDetailsRepositoryImpl(appDatabaseProvider.get().itemDetailsDao());
    }
}
