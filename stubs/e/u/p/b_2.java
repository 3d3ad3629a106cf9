package e.u.p;

import androidx.room.util.DBUtil;

/** Stands for androidx.room.util.DBUtil. */
public final class b_2 {
  private b_2() {
  }

  /** dropFtsSyncTriggers */
  public static void a(e.w.a.b_2 db) {
    DBUtil.dropFtsSyncTriggers(db.real);
  }
}
