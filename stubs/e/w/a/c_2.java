package e.w.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite.db.SupportSQLiteOpenHelper. */
public interface c_2 extends SupportSQLiteOpenHelper {
}
