package e.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands for androidx.room.RoomOpenHelper; its Delegate and ValidationResult are {@link a} and
 * {@link b_2}.
 */
public class k_2 extends RoomOpenHelper {
  public k_2(c_2 configuration, a delegate, String identityHash, String legacyHash) {
    super(configuration.real, delegate, identityHash, legacyHash);
  }

  /** RoomOpenHelper.Delegate: Room's callbacks run the shrunk methods on a wrapped database. */
  public abstract static class a extends RoomOpenHelper.Delegate {
    public a(int version) {
      super(version);
    }

    /** createAllTables */
    public abstract void a(e.w.a.b_2 db);

    /** dropAllTables */
    public abstract void b(e.w.a.b_2 db);

    /** onCreate */
    public abstract void c(e.w.a.b_2 db);

    /** onOpen */
    public abstract void d(e.w.a.b_2 db);

    /** onPreMigrate */
    public abstract void e(e.w.a.b_2 db);

    /** onPostMigrate */
    public abstract void f(e.w.a.b_2 db);

    /** onValidateSchema */
    public abstract b_2 g(e.w.a.b_2 db);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
      a(new e.w.a.b_2(db));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
      b(new e.w.a.b_2(db));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      c(new e.w.a.b_2(db));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
      d(new e.w.a.b_2(db));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
      e(new e.w.a.b_2(db));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
      f(new e.w.a.b_2(db));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return g(new e.w.a.b_2(db));
    }
  }

  /** RoomOpenHelper.ValidationResult */
  public static class b_2 extends RoomOpenHelper.ValidationResult {
    public b_2(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
