package e.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.room.EntityDeletionOrUpdateAdapter: Room's createQuery and bind run the
 * shrunk {@link #c} and {@link #e} of the DAOs.
 */
public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
  public e_2(j_2 database) {
    super(database);
  }

  /** createQuery */
  public abstract String c();

  /** bind */
  public abstract void e(e.w.a.f_2 statement, T entity);

  @Override
  protected String createQuery() {
    return c();
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, T entity) {
    e(new e.w.a.f_2(statement), entity);
  }

  /** handle */
  public int f(T entity) {
    return handle(entity);
  }

  /** acquire */
  public e.w.a.f_2 a() {
    return new e.w.a.f_2(acquire());
  }

  /** release */
  public void d(e.w.a.f_2 statement) {
    release(statement.real);
  }
}
