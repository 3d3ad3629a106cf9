package e.u.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/** Stands for androidx.room.util.DBUtil. */
public final class b_2 {
  private b_2() {
  }

  /** query */
  public static Cursor c(e.u.j_2 db, e.u.l_2 query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db, query.real, maybeCopy, signal);
  }

  /** dropFtsSyncTriggers */
  public static void a(e.w.a.b_2 db) {
    DBUtil.dropFtsSyncTriggers(db.real);
  }
}
