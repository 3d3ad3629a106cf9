/*
 * Implements BillDetailsDao over a Room database with fixed SQL. insert binds each BillDetails to
 * a thirteen-parameter INSERT OR REPLACE statement inside one transaction. getActiveBills runs a
 * SELECT filtered on is_running_bill and turns each cursor row back into a BillDetails. Booleans
 * travel as integers 1 and 0 in both directions, and each nullable field maps to SQL NULL and
 * back. Both methods share only the database handle and the insertion adapter built once in the
 * constructor.
 */
package app.billdetails.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class BillDetailsDaoImpl implements BillDetailsDao {
  /**
   * Used by both methods for assertions, transactions and queries.
   */
  public final RoomDatabase __db;

  /**
   * Built once per DAO; Room's EntityInsertionAdapter prepares the statement from createQuery()
   * and binds and executes it for each element of the list passed to insert.
   */
  public final EntityInsertionAdapter<BillDetails> __insertionAdapterOfBillDetails;

  public BillDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Index n in bind() is the nth column named in the text returned by createQuery(), so
    // reordering the columns there requires renumbering every call in bind().
    this.__insertionAdapterOfBillDetails = new EntityInsertionAdapter<BillDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique constraint
        // and then insert, so re-inserting a conflicting bill overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `BillDetails` (`id`,`debt_amount`,`orderTime`,`billTime`,`is_running_bill`,`table_number`,`bill_item_all`,`bill_name`,`quantity`,`total_price`,`is_cash`,`discount_amount`,`tax_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillDetails value) {
        // Each nullable field is checked first and sent through bindNull(index) when null, so a
        // null is never unboxed.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.debtAmount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.debtAmount);
        }
        if (value.orderTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.orderTime);
        }
        if (value.billTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.billTime);
        }
        final Integer _tmp;
        if (value.isRunningBill == null) {
          _tmp = null;
        } else {
          // true becomes 1 and false 0; a null flag stays null through _tmp, so column 5 gets NULL
          // instead of a false default.
          _tmp = value.isRunningBill ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.tableNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.tableNumber);
        }
        if (value.billItemAll == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.billItemAll);
        }
        if (value.billName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.billName);
        }
        if (value.quantity == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.quantity);
        }
        if (value.totalPrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.totalPrice);
        }
        final Integer _tmp_1;
        if (value.isCash == null) {
          _tmp_1 = null;
        } else {
          // Same conversion as column 5, applied to is_cash in column 11.
          _tmp_1 = value.isCash ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // Only discount and tax go through bindDouble(); debt, bill items, name and total price are
        // text columns passed through bindString().
        if (value.discountAmount == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.discountAmount);
        }
        if (value.taxAmount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.taxAmount);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(List<BillDetails> billDetails) {
    // The two assertions and beginTransaction must precede the batch; setTransactionSuccessful()
    // is reached only after insert() has bound every row without throwing.
    __db.assertNotSuspendingTransaction();
    // Room throws here when called on the main thread unless the database allows main-thread
    // queries, so callers must move to a background thread first.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An empty list commits an empty transaction. If any row fails, insert() throws before
      // setTransactionSuccessful(), so endTransaction() rolls back the whole batch.
      __insertionAdapterOfBillDetails.insert(billDetails);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() sits in finally so it runs even when insert() throws partway through.
      __db.endTransaction();
    }
  }

  @Override
  public List<BillDetails> getActiveBills(boolean isRunning) {
    // The single ? receives 1 or 0, matching how bind() stores is_running_bill; rows with NULL in
    // that column match neither value.
    final String _sql = "SELECT * FROM BillDetails WHERE is_running_bill=?";
    // Takes a pooled query object sized for one argument, which release() in finally returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRunning ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column makes this throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDebtAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_amount");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfBillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "billTime");
      final int _cursorIndexOfIsRunningBill = CursorUtil.getColumnIndexOrThrow(_cursor, "is_running_bill");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfBillItemAll = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_item_all");
      final int _cursorIndexOfBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfIsCash = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cash");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      // Presized to the row count; when no row matches, the result is an empty list, never null.
      final List<BillDetails> _result = new ArrayList<BillDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillDetails _item;
        final Integer _tmpId;
        // Each column is tested with isNull before it is read, because getInt, getLong and
        // getDouble return 0 for NULL, which would turn a missing value into zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDebtAmount;
        if (_cursor.isNull(_cursorIndexOfDebtAmount)) {
          _tmpDebtAmount = null;
        } else {
          _tmpDebtAmount = _cursor.getString(_cursorIndexOfDebtAmount);
        }
        final Long _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        }
        final Long _tmpBillTime;
        if (_cursor.isNull(_cursorIndexOfBillTime)) {
          _tmpBillTime = null;
        } else {
          _tmpBillTime = _cursor.getLong(_cursorIndexOfBillTime);
        }
        final Boolean _tmpIsRunningBill;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRunningBill)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRunningBill);
        }
        if (_tmp == null) {
          _tmpIsRunningBill = null;
        } else {
          // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false,
          // reversing bind().
          _tmpIsRunningBill = _tmp != 0;
        }
        final Integer _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getInt(_cursorIndexOfTableNumber);
        }
        final String _tmpBillItemAll;
        if (_cursor.isNull(_cursorIndexOfBillItemAll)) {
          _tmpBillItemAll = null;
        } else {
          _tmpBillItemAll = _cursor.getString(_cursorIndexOfBillItemAll);
        }
        final String _tmpBillName;
        if (_cursor.isNull(_cursorIndexOfBillName)) {
          _tmpBillName = null;
        } else {
          _tmpBillName = _cursor.getString(_cursorIndexOfBillName);
        }
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        final Boolean _tmpIsCash;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCash);
        }
        if (_tmp_1 == null) {
          _tmpIsCash = null;
        } else {
          _tmpIsCash = _tmp_1 != 0;
        }
        final Double _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        }
        final Double _tmpTaxAmount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount = null;
        } else {
          _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        }
        // Built through the full constructor, so NULL columns stay null and no mask defaults
        // apply.
        _item = new BillDetails(_tmpId,_tmpDebtAmount,_tmpOrderTime,_tmpBillTime,_tmpIsRunningBill,_tmpTableNumber,_tmpBillItemAll,_tmpBillName,_tmpQuantity,_tmpTotalPrice,_tmpIsCash,_tmpDiscountAmount,_tmpTaxAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release() on every path, including when a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
