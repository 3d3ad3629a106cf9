/*
 * Builds a category details repository on demand from the app database's category DAO.
 */
package app.di.provider;

import app.category.db.CategoryDetailsRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class CategoryDetailsRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public CategoryDetailsRepositoryFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // Each call asks the database provider again and wraps its DAO in a new
        // CategoryDetailsRepositoryImpl, so callers never share a repository instance.
        return new CategoryDetailsRepositoryImpl(appDatabaseProvider.get().categoryDetailsDao());
    }
}
