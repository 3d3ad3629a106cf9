package e.w.a.g;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (final, so wrapped).
 */
public class c_2 implements SupportSQLiteOpenHelper.Factory {
  final FrameworkSQLiteOpenHelperFactory real = new FrameworkSQLiteOpenHelperFactory();

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return real.create(configuration);
  }
}
