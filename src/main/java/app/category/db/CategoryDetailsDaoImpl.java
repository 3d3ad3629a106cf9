/*
 * Maps CategoryDetails objects to and from the CategoryDetails table through Room. The constructor
 * builds two statement adapters on the shared database handle. insertAll and update push objects
 * through those adapters inside a transaction, while loadById and loadAll run a pooled query and
 * copy each cursor row into a new object. The Boolean flag is stored as integer 1 or 0, each other
 * null field becomes SQL NULL, and reading reverses both. The two write methods refuse to run on
 * the main thread.
 */
package app.category.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class CategoryDetailsDaoImpl implements CategoryDetailsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CategoryDetails> __insertionAdapterOfCategoryDetails;

  public final EntityDeletionOrUpdateAdapter<CategoryDetails> __updateAdapterOfCategoryDetails;

  public CategoryDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The query text and the bind order must stay in step: the five placeholders take id, name,
    // count, flag and image in that order. OR REPLACE makes SQLite delete a row that clashes on a
    // unique or primary key and insert the new one instead of failing.
    this.__insertionAdapterOfCategoryDetails = new EntityInsertionAdapter<CategoryDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryDetails` (`id`,`category_name`,`total_item`,`is_activated`,`category_image`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDetails value) {
        if (value.categoryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.categoryId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
        if (value.totalItem == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.totalItem);
        }
        final Integer _tmp;
        // Turns the nullable Boolean into a nullable integer: true gives 1, false gives 0, and
        // null stays null so it is bound as SQL NULL below.
        _tmp = value.isActivated == null ? null : (value.isActivated ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.categoryImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.categoryImage);
        }
      }
    };
    // Writes all five columns, the id included, into the row whose id equals the object's id, so
    // placeholder 6 repeats the id as the match key.
    this.__updateAdapterOfCategoryDetails = new EntityDeletionOrUpdateAdapter<CategoryDetails>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CategoryDetails` SET `id` = ?,`category_name` = ?,`total_item` = ?,`is_activated` = ?,`category_image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDetails value) {
        if (value.categoryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.categoryId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
        if (value.totalItem == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.totalItem);
        }
        final Integer _tmp;
        _tmp = value.isActivated == null ? null : (value.isActivated ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.categoryImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.categoryImage);
        }
        // Binds the id again for the WHERE clause
        if (value.categoryId == null) {
          // In SQL, id = NULL matches no row, so an object with a null id updates nothing and the
          // update reports 0.
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.categoryId);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insertAll(List<CategoryDetails> categoryDetailsList) {
    // setTransactionSuccessful() is reached only when the adapter call returns without throwing.
    // endTransaction() in finally runs in every case.
    __db.assertNotSuspendingTransaction();
    // Room throws IllegalStateException here on the main thread unless the database was built to
    // allow main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Binds and executes each list element in turn on one reused statement; an empty list leaves
      // the table unchanged but still commits.
      __insertionAdapterOfCategoryDetails.insert(categoryDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CategoryDetails categoryDetails) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, 0 when no row has this id, and that
      // count becomes the result.
      _total += __updateAdapterOfCategoryDetails.handle(categoryDetails);
      __db.setTransactionSuccessful();
      // The count is taken before the finally block runs, so endTransaction commits first and the
      // caller receives the value afterwards.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CategoryDetails loadById(int id) {
    final String _sql = "SELECT * FROM CategoryDetails WHERE id = ?";
    // Borrows a pooled query with one argument slot; release in the finally block hands it back,
    // so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the finally
    // block must close the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column positions by name once, so the column order of SELECT * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item");
      final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_activated");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image");
      final CategoryDetails _result;
      // Reads only the first row; when nothing matches, moveToFirst is false and the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpCategoryId;
        // Checks isNull before getInt because getInt has no null result; the check keeps a stored
        // NULL apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final Integer _tmpTotalItem;
        if (_cursor.isNull(_cursorIndexOfTotalItem)) {
          _tmpTotalItem = null;
        } else {
          _tmpTotalItem = _cursor.getInt(_cursorIndexOfTotalItem);
        }
        final Boolean _tmpIsActivated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActivated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActivated);
        }
        // Any non-zero integer reads as true, so 1 and 2 both give true, 0 gives false and NULL
        // gives null.
        _tmpIsActivated = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getBlob(_cursorIndexOfCategoryImage);
        }
        _result = new CategoryDetails(_tmpCategoryId,_tmpCategoryName,_tmpTotalItem,_tmpIsActivated,_tmpCategoryImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryDetails> loadAll() {
    final String _sql = "SELECT * FROM CategoryDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item");
      final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_activated");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<CategoryDetails> _result = new ArrayList<CategoryDetails>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in the order the
      // query returns them.
      while(_cursor.moveToNext()) {
        final CategoryDetails _item;
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final Integer _tmpTotalItem;
        if (_cursor.isNull(_cursorIndexOfTotalItem)) {
          _tmpTotalItem = null;
        } else {
          _tmpTotalItem = _cursor.getInt(_cursorIndexOfTotalItem);
        }
        final Boolean _tmpIsActivated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActivated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActivated);
        }
        _tmpIsActivated = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getBlob(_cursorIndexOfCategoryImage);
        }
        _item = new CategoryDetails(_tmpCategoryId,_tmpCategoryName,_tmpTotalItem,_tmpIsActivated,_tmpCategoryImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
