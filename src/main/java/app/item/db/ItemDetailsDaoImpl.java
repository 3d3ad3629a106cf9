/*
 * Copies ItemDetails objects to and from the ItemDetails table through Room. Writes go through one
 * insertion adapter whose statement is INSERT OR REPLACE, so insertAll and update both add rows or
 * overwrite the row that has the same key, each inside its own transaction. Reads bind the
 * requested id into a pooled RoomSQLiteQuery and look up every column index by name. They then
 * copy one row (loadById) or every matching row (loadByCategoryId) into new ItemDetails objects,
 * turning SQL NULL into Java null field by field. Once the query has run, a finally block closes
 * the cursor and returns the query to its pool.
 */
package app.item.db;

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

public final class ItemDetailsDaoImpl implements ItemDetailsDao {
    /**
     * The database that every write and query here goes through; the insertion adapter is built on
     * this same instance.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor. Room compiles the SQL from createQuery and calls bind once
     * per entity for each insert.
     */
    public final EntityInsertionAdapter<ItemDetails> __insertionAdapterOfItemDetails;

    /**
     * Only stores the database and builds the adapter; no SQL runs until a DAO method is called.
     */
    public ItemDetailsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemDetails = new EntityInsertionAdapter<ItemDetails>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder positions 1 to 13 that bind writes to. OR
                // REPLACE means a row whose key conflicts with an existing row replaces it:
                // inserting an item with id 5 while row 5 exists leaves one row 5 holding the new
                // values.
                return "INSERT OR REPLACE INTO `ItemDetails` (`id`,`item_name`,`item_barcode`,`item_amount`,`category_name`,`category_id`,`item_price`,`is_active`,`discount_amount`,`tax_amount`,`created_at`,`updated_at`,`item_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every position here must match the column order in createQuery. Moving a column
            // there without moving its bind call here writes values into the wrong columns.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ItemDetails value) {
                // Each nullable field goes through bindNull(n) when it is null instead of its typed
                // call, so the typed calls never receive a null.
                if (value.itemId == null) {
                    stmt.bindNull(1);
                } else {
                    // itemId is unboxed and widened to long for binding, so any int value fits.
                    stmt.bindLong(1, value.itemId);
                }
                if (value.itemName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.itemName);
                }
                if (value.itemBarcode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.itemBarcode);
                }
                if (value.itemAmount == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.itemAmount);
                }
                if (value.categoryName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.categoryName);
                }
                if (value.categoryId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.categoryId);
                }
                if (value.itemPrice == null) {
                    stmt.bindNull(7);
                } else {
                    // Prices and the other Double amounts are stored as SQL REAL.
                    stmt.bindDouble(7, value.itemPrice);
                }
                // Booleans go into an INTEGER column: true becomes 1, false becomes 0 and null
                // stays NULL. The read methods reverse this with != 0.
                final Integer _tmp;
                if (value.isActive == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isActive ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.discountAmount == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.discountAmount);
                }
                if (value.taxAmount == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.taxAmount);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(11);
                } else {
                    // The two timestamps are Long values and are stored as 64-bit integers, so no
                    // range is lost.
                    stmt.bindLong(11, value.createdAt);
                }
                if (value.updatedAt == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.updatedAt);
                }
                if (value.itemImage == null) {
                    stmt.bindNull(13);
                } else {
                    // The image bytes are stored as a BLOB exactly as given; a null array stores
                    // NULL.
                    stmt.bindBlob(13, value.itemImage);
                }
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Writes the whole list as one unit. The adapter call sits between beginTransaction() and
     * endTransaction(), and setTransactionSuccessful() runs only after every row has been written.
     */
    @Override
    public void insertAll(final List<ItemDetails> itemDetails) {
        // Both guards throw before beginTransaction, so a rejected call leaves no open transaction
        // to end.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // If a row throws here, setTransactionSuccessful() is skipped;
            // endTransaction() still runs.
            __insertionAdapterOfItemDetails.insert(itemDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Goes through the same INSERT OR REPLACE adapter as insertAll rather than an UPDATE
     * statement. A missing row is inserted, and under SQLite's REPLACE rule an existing row with
     * the same key is deleted and the new one is inserted.
     */
    @Override
    public void update(final ItemDetails item) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // A single-row write still gets its own transaction, so an exception during the write
        // skips setTransactionSuccessful and endTransaction rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfItemDetails.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ItemDetails loadById(final int id) {
        // The query is taken from Room's pool, sized for one argument, and must be handed back
        // with release() in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ItemDetails  WHERE id=?", 1);
        int _argIndex = 1;
        // The id fills the only placeholder, at index 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false argument asks for no copied cursor, and null means no cancellation signal. The
        // result is a live cursor that must be closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by column name, so the table's column order does not
            // matter here. A missing column makes getColumnIndexOrThrow throw instead of reading a
            // wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
            final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_barcode");
            final int _cursorIndexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_amount");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
            final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            final ItemDetails _result;
            // If no row matches, moveToFirst returns false and the method returns null. If several
            // rows match, only the first is read.
            if (_cursor.moveToFirst()) {
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpItemId = null;
                } else {
                    // Each column is tested with isNull before its typed getter, because getInt on
                    // NULL would give 0 rather than null.
                    _tmpItemId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                final String _tmpItemBarcode;
                if (_cursor.isNull(_cursorIndexOfItemBarcode)) {
                    _tmpItemBarcode = null;
                } else {
                    _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
                }
                final Integer _tmpItemAmount;
                if (_cursor.isNull(_cursorIndexOfItemAmount)) {
                    _tmpItemAmount = null;
                } else {
                    _tmpItemAmount = _cursor.getInt(_cursorIndexOfItemAmount);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                final Double _tmpItemPrice;
                if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                    _tmpItemPrice = null;
                } else {
                    _tmpItemPrice = _cursor.getDouble(_cursorIndexOfItemPrice);
                }
                // is_active is read as an int and then mapped: NULL gives null, 0 gives false, and
                // any other value gives true (for example 2 reads as true).
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmpIsActive;
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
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
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    // The timestamps are read with getLong so the full 64-bit value written by
                    // bindLong comes back unchanged.
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final byte[] _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    // getBlob returns the stored bytes as a new byte array for this object.
                    _tmpItemImage = _cursor.getBlob(_cursorIndexOfItemImage);
                }
                // The arguments follow the ItemDetails constructor's parameter order, which
                // matches the column order used by bind.
                _result = new ItemDetails(_tmpItemId,_tmpItemName,_tmpItemBarcode,_tmpItemAmount,_tmpCategoryName,_tmpCategoryId,_tmpItemPrice,_tmpIsActive,_tmpDiscountAmount,_tmpTaxAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpItemImage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor first and then releasing the pooled query frees both, even when
            // reading a row threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemDetails> loadByCategoryId(final int id) {
        // Same column mapping as loadById, but every row with the given category_id is returned
        // instead of only the first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ItemDetails  WHERE category_id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
            final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_barcode");
            final int _cursorIndexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_amount");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
            final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            // The list is sized from the cursor's row count. A category with no rows gives an
            // empty list, never null.
            final List<ItemDetails> _result = new ArrayList<ItemDetails>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last one.
            while(_cursor.moveToNext()) {
                final ItemDetails _item;
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                final String _tmpItemBarcode;
                if (_cursor.isNull(_cursorIndexOfItemBarcode)) {
                    _tmpItemBarcode = null;
                } else {
                    _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
                }
                final Integer _tmpItemAmount;
                if (_cursor.isNull(_cursorIndexOfItemAmount)) {
                    _tmpItemAmount = null;
                } else {
                    _tmpItemAmount = _cursor.getInt(_cursorIndexOfItemAmount);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                final Double _tmpItemPrice;
                if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                    _tmpItemPrice = null;
                } else {
                    _tmpItemPrice = _cursor.getDouble(_cursorIndexOfItemPrice);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmpIsActive;
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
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
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final byte[] _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getBlob(_cursorIndexOfItemImage);
                }
                _item = new ItemDetails(_tmpItemId,_tmpItemName,_tmpItemBarcode,_tmpItemAmount,_tmpCategoryName,_tmpCategoryId,_tmpItemPrice,_tmpIsActive,_tmpDiscountAmount,_tmpTaxAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpItemImage);
                // Rows are added in cursor order. The query has no ORDER BY, so that order is
                // whatever SQLite returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup as loadById: the cursor is closed and the pooled query returned,
            // whether the loop finished or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
