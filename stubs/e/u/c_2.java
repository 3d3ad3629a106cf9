package e.u;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Stands for androidx.room.DatabaseConfiguration (wraps the real one). The helper factory field
 * holds the shrunk framework factory the generated database casts it to.
 */
public class c_2 {
  public final DatabaseConfiguration real;
  /** sqliteOpenHelperFactory */
  public final e.w.a.g.c_2 a;
  /** context */
  public final Context b;
  /** name */
  public final String c;

  public c_2(DatabaseConfiguration real) {
    this.real = real;
    this.a = real.sqliteOpenHelperFactory instanceof e.w.a.g.c_2
        ? (e.w.a.g.c_2) real.sqliteOpenHelperFactory : new e.w.a.g.c_2();
    this.b = real.context;
    this.c = real.name;
  }
}
