package e.u;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/** Stands for androidx.room.InvalidationTracker; keeps the table names for clearAllTables. */
public class i_2 extends InvalidationTracker {
  final String[] tables;

  public i_2(j_2 database, Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables, String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
    tables = tableNames;
  }
}
