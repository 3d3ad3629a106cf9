/*
 * Implements the bill item DAO on a Room database, against the BillItems table. The constructor
 * builds one insertion adapter, whose SQL inserts or replaces a row from all fifteen columns, and
 * one deletion adapter keyed on id; every call reuses both. insert and delete each run their
 * adapter inside an explicit transaction, so a batch is committed together or not at all, and both
 * check that they are off the main thread. getByBillNumber reads through a pooled query and a
 * cursor, turning each row into a BillItem with SQL NULL mapped to Java null.
 */
package app.billitems.dao;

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

public final class BillItemDaoImpl implements BillItemDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor; Room's adapter keeps a reusable compiled statement for the
     * SQL that createQuery returns.
     */
    public final EntityInsertionAdapter<BillItem> __insertionAdapterOfBillItem;
    public final EntityDeletionOrUpdateAdapter<BillItem> __deletionAdapterOfBillItem;

    public BillItemDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfBillItem = new EntityInsertionAdapter<BillItem>(database) {
            public String createQuery() {
                // OR REPLACE means a row that clashes on the primary key or a unique key is
                // deleted and the new one is inserted in its place, instead of the insert failing.
                // The column list order defines the placeholder slots that bind fills, so
                // reordering one means reordering the other.
                return "INSERT OR REPLACE INTO `BillItems` (`id`,`category_name`,`category_id`,`item_name`,`item_id`,`item_price`,`quantity`,`total_price`,`bill_number`,`item_image`,`orderTime`,`discount_amount`,`tax_amount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Slot numbers 1 to 15 follow the placeholder order in the SQL above. A null field
            // goes to bindNull with its slot instead of a value.
            public void bind(SupportSQLiteStatement statement, BillItem entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    // Integer values are widened to long because SQLite's binding API takes 64-bit
                    // integers; category id, item id and quantity are bound the same way.
                    statement.bindLong(1, (long) entity.id);
                }

                if (entity.categoryName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.categoryName);
                }

                if (entity.categoryId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) entity.categoryId);
                }

                if (entity.itemName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.itemName);
                }

                if (entity.itemId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) entity.itemId);
                }

                if (entity.itemPrice == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.itemPrice);
                }

                if (entity.quantity == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) entity.quantity);
                }

                if (entity.totalPrice == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.totalPrice);
                }

                if (entity.billNumber == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.billNumber);
                }

                if (entity.itemImage == null) {
                    statement.bindNull(10);
                } else {
                    // The image goes in as a BLOB, byte for byte; a null image stays SQL NULL
                    // rather than an empty blob.
                    statement.bindBlob(10, entity.itemImage);
                }

                if (entity.orderTime == null) {
                    statement.bindNull(11);
                } else {
                    // orderTime is bound as the raw millisecond count with no conversion, unlike
                    // createdAt and updatedAt, which are bound as text.
                    statement.bindLong(11, (long) entity.orderTime);
                }

                if (entity.discountAmount == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, entity.discountAmount);
                }

                if (entity.taxAmount == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.taxAmount);
                }

                if (entity.createdAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.createdAt);
                }

                if (entity.updatedAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.updatedAt);
                }
            }
        };
        // Its SQL is a DELETE by id. An item with a null id matches no row, because `id = NULL` is
        // never true in SQL.
        this.__deletionAdapterOfBillItem = new EntityDeletionOrUpdateAdapter<BillItem>(database) {
            public String createQuery() {
                return "DELETE FROM `BillItems` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, BillItem entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    // Only slot 1 is filled, so the item's other fields play no part in which row
                    // is removed. An item whose other fields differ from the stored row still
                    // deletes it.
                    statement.bindLong(1, (long) entity.id);
                }

            }
        };
        new AtomicBoolean(false);
    }

    /**
     * setTransactionSuccessful() is reached only if insert returns normally, and endTransaction()
     * runs in every case, including when a row fails.
     */
    public void insert(List<BillItem> billItems) {
        // Both checks run before beginTransaction, so a call from the main thread fails before any
        // transaction is opened. Room allows main-thread use only when the database was built to
        // permit it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            // The adapter binds and executes its statement once per item, in list order. If the
            // third of five items fails, the exception skips setTransactionSuccessful, and
            // endTransaction rolls back the first two rows as well.
            this.__insertionAdapterOfBillItem.insert(billItems);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * handleMultiple reuses one statement for every item and releases it even when a bind or
     * execution throws. An empty list still runs the whole transaction.
     */
    public void delete(List<BillItem> billItems) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            // handleMultiple returns how many rows were removed, but the count is dropped here, so
            // ids that match no row, null ids included, pass without notice.
            this.__deletionAdapterOfBillItem.handleMultiple(billItems);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public List<BillItem> getByBillNumber(int billNumber) {
        // acquire takes a query object from Room's shared pool, sized for one argument. It has to
        // be handed back with release, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BillItems WHERE bill_number = ?", 1);
        _statement.bindLong(1, (long) billNumber);
        this.__db.assertNotSuspendingTransaction();
        // The query runs outside any explicit transaction and without a cancellation signal.
        // Passing false means the cursor is used directly instead of being copied into memory
        // first.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<BillItem> _result;
        try {
            // Column positions are looked up once, before iterating. A missing column throws
            // IllegalArgumentException, which still reaches the finally block that closes the
            // cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
            int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
            int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
            int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");

            // Presizing to getCount() avoids regrowth. With no matching rows the loop never runs,
            // and the method returns an empty list, not null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Checking isNull first matters because getInt and getDouble would read a NULL
                // cell as 0, turning a missing id or price into a real zero.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                Integer _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmpItemName = _cursor.isNull(_cursorIndexOfItemName) ? null : _cursor.getString(_cursorIndexOfItemName);
                Integer _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getInt(_cursorIndexOfItemId);
                Double _tmpItemPrice = _cursor.isNull(_cursorIndexOfItemPrice) ? null : _cursor.getDouble(_cursorIndexOfItemPrice);
                Integer _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getInt(_cursorIndexOfQuantity);
                Double _tmpTotalPrice = _cursor.isNull(_cursorIndexOfTotalPrice) ? null : _cursor.getDouble(_cursorIndexOfTotalPrice);
                String _tmpBillNumber = _cursor.isNull(_cursorIndexOfBillNumber) ? null : _cursor.getString(_cursorIndexOfBillNumber);
                byte[] _tmpItemImage = _cursor.isNull(_cursorIndexOfItemImage) ? null : _cursor.getBlob(_cursorIndexOfItemImage);
                Long _tmpOrderTime = _cursor.isNull(_cursorIndexOfOrderTime) ? null : _cursor.getLong(_cursorIndexOfOrderTime);
                Double _tmpDiscountAmount = _cursor.isNull(_cursorIndexOfDiscountAmount) ? null : _cursor.getDouble(_cursorIndexOfDiscountAmount);  // Handle discount_amount
                Double _tmpTaxAmount = _cursor.isNull(_cursorIndexOfTaxAmount) ? null : _cursor.getDouble(_cursorIndexOfTaxAmount);  // Handle tax_amount
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);  // Handle created_at
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);  // Handle updated_at
                // The fifteen-argument constructor applies no defaults. A row with NULL orderTime
                // or amounts therefore yields an item with null there, not the current time or the
                // zero that the mask constructor would supply.
                BillItem _item = new BillItem(
                        _tmpId,
                        _tmpCategoryName,
                        _tmpCategoryId,
                        _tmpItemName,
                        _tmpItemId,
                        _tmpItemPrice,
                        _tmpQuantity,
                        _tmpTotalPrice,
                        _tmpBillNumber,
                        _tmpItemImage,
                        _tmpOrderTime,
                        _tmpDiscountAmount,
                        _tmpTaxAmount,
                        _tmpCreatedAt,
                        _tmpUpdatedAt
                );
                _result.add(_item);
            }
        } finally {
            // The cursor is closed before release(), and both run even if reading a row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
