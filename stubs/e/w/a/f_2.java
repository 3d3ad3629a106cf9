package e.w.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stands for androidx.sqlite.db.SupportSQLiteStatement (wraps the real statement). */
public class f_2 {
  public final SupportSQLiteStatement real;

  public f_2(SupportSQLiteStatement real) {
    this.real = real;
  }

  /** bindNull */
  public void p(int index) {
    real.bindNull(index);
  }

  /** bindLong */
  public void E(int index, long value) {
    real.bindLong(index, value);
  }

  /** bindDouble */
  public void r(int index, double value) {
    real.bindDouble(index, value);
  }

  /** bindString */
  public void i(int index, String value) {
    real.bindString(index, value);
  }

  /** bindBlob */
  public void I(int index, byte[] value) {
    real.bindBlob(index, value);
  }

  /** executeUpdateDelete */
  public int l() {
    return real.executeUpdateDelete();
  }
}
