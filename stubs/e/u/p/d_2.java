package e.u.p;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands for androidx.room.util.TableInfo (final, and it compares by class, so wrapped: equals
 * and toString are the real TableInfo's).
 */
public final class d_2 {
  public final TableInfo real;

  d_2(TableInfo real) {
    this.real = real;
  }

  /** No caller builds a foreign key or an index, so those sets are always empty. */
  public d_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
    Map<String, TableInfo.Column> realColumns = new HashMap<>();
    for (Map.Entry<String, a> column : columns.entrySet()) {
      realColumns.put(column.getKey(), column.getValue().real);
    }
    real = new TableInfo(name, realColumns, new HashSet<TableInfo.ForeignKey>(),
        new HashSet<TableInfo.Index>());
  }

  /** read */
  public static d_2 a(e.w.a.b_2 db, String tableName) {
    return new d_2(TableInfo.read(db.real, tableName));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof d_2 && real.equals(((d_2) o).real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  @Override
  public String toString() {
    return real.toString();
  }

  /** TableInfo.Column */
  public static final class a {
    public final TableInfo.Column real;

    public a(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
          createdFrom);
    }
  }

  /** TableInfo.ForeignKey (only named as a set's element type). */
  public static final class b_2 {
    private b_2() {
    }
  }

  /** TableInfo.Index (only named as a set's element type). */
  public static final class d_3 {
    private d_3() {
    }
  }
}
