package e.u;

import androidx.room.RoomSQLiteQuery;

/** Stands for androidx.room.RoomSQLiteQuery (private constructor, so wrapped). */
public class l_2 {
  public final RoomSQLiteQuery real;

  l_2(RoomSQLiteQuery real) {
    this.real = real;
  }

  /** acquire */
  public static l_2 g(String query, int argumentCount) {
    return new l_2(RoomSQLiteQuery.acquire(query, argumentCount));
  }

  /** bindLong */
  public void E(int index, long value) {
    real.bindLong(index, value);
  }

  /** bindString */
  public void i(int index, String value) {
    real.bindString(index, value);
  }

  /** bindNull */
  public void p(int index) {
    real.bindNull(index);
  }

  /** release */
  public void k() {
    real.release();
  }
}
