package e.u;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Stands for androidx.room.EntityInsertionAdapter: Room's createQuery and bind run the shrunk
 * {@link #c} and {@link #e} of the DAOs.
 */
public abstract class f_2<T> extends EntityInsertionAdapter<T> {
  public f_2(j_2 database) {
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

  /** insert(Iterable) */
  public void f(List<T> entities) {
    insert(entities);
  }

  /** insert(T) */
  public void g(T entity) {
    insert(entity);
  }

  /** insertAndReturnId */
  public long h(T entity) {
    return insertAndReturnId(entity);
  }
}
