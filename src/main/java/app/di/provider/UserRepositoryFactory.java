/*
 * Builds a user repository over the user DAO of the shared database.
 */
package app.di.provider;

import app.user.dao.UserRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public UserRepositoryFactory(AppModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // Each get makes a new repository object, yet all of them use the DAO from the database
        // that the provider returns.
        return new UserRepositoryImpl(appDatabaseProvider.get().userDao());
    }
}
