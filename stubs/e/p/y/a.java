package e.p.y;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stands for androidx.room.util.CursorUtil (members R8 merged into this holder). */
public final class a {
  private a() {
  }

  /** getColumnIndex: -1 when the cursor has no such column */
  public static int l(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }

  /** getColumnIndexOrThrow */
  public static int m(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
