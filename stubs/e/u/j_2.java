package e.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands for androidx.room.RoomDatabase (Room 2.3.0) under its shrunk name: Room's own methods
 * forward to the shrunk ones the generated database overrides, and the shrunk calls of the DAOs
 * go to Room.
 */
public abstract class j_2 extends RoomDatabase {
  /** mCallbacks, each wrapped for the shrunk database handle. */
  public List<a> g;
  /** mDatabase under the shrunk handle; {@link #i} keeps Room's own field in step. */
  public volatile e.w.a.b_2 a_4;

  /** RoomDatabase.Callback seen through the shrunk database handle. */
  public static final class a {
    public final RoomDatabase.Callback real;

    public a(RoomDatabase.Callback real) {
      this.real = real;
    }

    /** onOpen */
    public void a(e.w.a.b_2 db) {
      real.onOpen(db.real);
    }
  }

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    if (mCallbacks != null) {
      g = new ArrayList<>();
      for (RoomDatabase.Callback callback : mCallbacks) {
        g.add(new a(callback));
      }
    }
  }

  /** createOpenHelper */
  public abstract e.w.a.c_2 d(c_2 configuration);

  /** createInvalidationTracker */
  public abstract i_2 c();

  /** getRequiredTypeConverters */
  public Map<Class<?>, List<Class<?>>> e() {
    return super.getRequiredTypeConverters();
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return d(new c_2(config));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return c();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return e();
  }

  /** Empties every table the invalidation tracker was given, in one transaction. */
  @Override
  public void clearAllTables() {
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      for (String table : ((i_2) getInvalidationTracker()).tables) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  /** internalInitInvalidationTracker; also sets Room's mDatabase to the opened database. */
  public void i(e.w.a.b_2 db) {
    mDatabase = db.real;
    internalInitInvalidationTracker(db.real);
  }

  /** assertNotMainThread */
  public void a() {
    assertNotMainThread();
  }

  /** assertNotSuspendingTransaction */
  public void b() {
    assertNotSuspendingTransaction();
  }

  /** beginTransaction */
  public void g() {
    beginTransaction();
  }

  /** setTransactionSuccessful */
  public void l() {
    setTransactionSuccessful();
  }

  /** endTransaction */
  public void h() {
    endTransaction();
  }
}
