package e.w.a.g;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (package-private, so built
 * through the framework factory and wrapped).
 */
public class b_2 implements e.w.a.c_2 {
  final SupportSQLiteOpenHelper real;

  public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
      boolean useNoBackupDirectory) {
    real = new c_2().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
        .callback(callback).noBackupDirectory(useNoBackupDirectory).build());
  }

  @Override
  public String getDatabaseName() {
    return real.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    real.setWriteAheadLoggingEnabled(enabled);
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    return real.getWritableDatabase();
  }

  @Override
  public SupportSQLiteDatabase getReadableDatabase() {
    return real.getReadableDatabase();
  }

  @Override
  public void close() {
    real.close();
  }
}
