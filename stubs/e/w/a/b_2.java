package e.w.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase (wraps the real database). */
public class b_2 {
  public final SupportSQLiteDatabase real;

  public b_2(SupportSQLiteDatabase real) {
    this.real = real;
  }

  /** execSQL */
  public void h(String sql) {
    real.execSQL(sql);
  }
}
