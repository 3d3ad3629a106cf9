package app.di.provider;

import app.data.user.UserRepositoryImpl;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

/**
 * Builds a user data repository over the DAO of the shared database. Each call creates a new
 * repository, but all of them use one database.
 */
public final class UserDataRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public UserDataRepositoryFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        // The database provider returns the shared instance, so the DAO is not tied to this call.
        return new UserRepositoryImpl(appDatabaseProvider.get().userDataDao());
    }
}
