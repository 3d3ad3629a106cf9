/*
 * Returns the process-wide Room database, built from the application context on the first request
 * and kept in a static field that later calls reuse.
 */
package app.di.provider;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.minevan.my_feedback.data.database.AppDatabase;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Provider {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AppDatabase instance;
        // One shared database instance, created on first use
        synchronized (AppDatabase.Companion) {
            // Holding the companion lock across the null check and the assignment stops two
            // threads from each building a database.
            instance = AppDatabase.INSTANCE;
            if (instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                        context.getApplicationContext(), AppDatabase.class, "my_feedback.db");
                // If the schema version changes and no migration exists, Room drops and recreates
                // the tables, so stored rows are lost instead of the app failing.
                builder.fallbackToDestructiveMigration();
                instance = builder.build();
                AppDatabase.INSTANCE = instance;
            }
        }
        return instance;
    }
}
