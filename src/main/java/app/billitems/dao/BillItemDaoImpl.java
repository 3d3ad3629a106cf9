package app.billitems.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import e.u.e_2;
import e.u.f_2;
import e.u.j_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps BillItem to the BillItems table. Column order in the SQL, bind slots and cursor column
 * names must all stay in step.
 */
public final class BillItemDaoImpl implements BillItemDao {
    public final j_2 __db;
    public final f_2<BillItem> __insertionAdapterOfBillItem;
    public final e_2<BillItem> __updateAdapterOfBillItem;

    public BillItemDaoImpl(j_2 database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfBillItem = new f_2<BillItem>(database) {
            public String c() {
                // OR REPLACE makes SQLite delete any row that conflicts on a unique key, such as
                // an existing id, and then insert. A repeated id overwrites instead of failing.
                return "INSERT OR REPLACE INTO `BillItems` (`id`,`category_name`,`category_id`,`item_name`,`item_id`,`item_price`,`quantity`,`total_price`,`bill_number`,`item_image`,`orderTime`,`discount_amount`,`tax_amount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Slot numbers 1 to 15 follow the placeholder order in the SQL above. A null field
            // goes to p with its slot instead of a value.
            public void e(e.w.a.f_2 statement, BillItem entity) {
                if (entity.id == null) {
                    statement.p(1);
                } else {
                    // The cast unboxes id, so the null check above is needed or this throws
                    // NullPointerException.
                    statement.E(1, (long) entity.id);
                }

                if (entity.categoryName == null) {
                    statement.p(2);
                } else {
                    statement.i(2, entity.categoryName);
                }

                if (entity.categoryId == null) {
                    statement.p(3);
                } else {
                    statement.E(3, (long) entity.categoryId);
                }

                if (entity.itemName == null) {
                    statement.p(4);
                } else {
                    statement.i(4, entity.itemName);
                }

                if (entity.itemId == null) {
                    statement.p(5);
                } else {
                    statement.E(5, (long) entity.itemId);
                }

                if (entity.itemPrice == null) {
                    statement.p(6);
                } else {
                    statement.r(6, entity.itemPrice);
                }

                if (entity.quantity == null) {
                    statement.p(7);
                } else {
                    statement.E(7, (long) entity.quantity);
                }

                if (entity.totalPrice == null) {
                    statement.p(8);
                } else {
                    statement.r(8, entity.totalPrice);
                }

                if (entity.billNumber == null) {
                    statement.p(9);
                } else {
                    statement.i(9, entity.billNumber);
                }

                if (entity.itemImage == null) {
                    statement.p(10);
                } else {
                    statement.I(10, entity.itemImage);
                }

                if (entity.orderTime == null) {
                    statement.p(11);
                } else {
                    statement.E(11, (long) entity.orderTime);
                }

                if (entity.discountAmount == null) {
                    statement.p(12);
                } else {
                    statement.r(12, entity.discountAmount);
                }

                if (entity.taxAmount == null) {
                    statement.p(13);
                } else {
                    statement.r(13, entity.taxAmount);
                }

                if (entity.createdAt == null) {
                    statement.p(14);
                } else {
                    statement.i(14, entity.createdAt);
                }

                if (entity.updatedAt == null) {
                    statement.p(15);
                } else {
                    statement.i(15, entity.updatedAt);
                }
            }
        };
        // Its SQL is a DELETE by id, despite the field name. An item with a null id matches no
        // row, because `id = NULL` is never true in SQL.
        this.__updateAdapterOfBillItem = new e_2<BillItem>(database) {
            public String c() {
                return "DELETE FROM `BillItems` WHERE `id` = ?";
            }

            public void e(e.w.a.f_2 statement, BillItem entity) {
                if (entity.id == null) {
                    statement.p(1);
                } else {
                    statement.E(1, (long) entity.id);
                }

            }
        };
        new AtomicBoolean(false);
    }

    /**
     * l() is reached only if f returns normally, and h() runs in every case, including when a row
     * fails.
     */
    public void insert(List<BillItem> billItems) {
        this.__db.b();
        this.__db.a();
        this.__db.g();

        try {
            this.__insertionAdapterOfBillItem.f(billItems);
            this.__db.l();
        } finally {
            this.__db.h();
        }

    }

    /**
     * One statement object is reused for every item. d receives it in the inner finally even when
     * a bind or execution throws. An empty list still runs g, l and h.
     */
    public void delete(List<BillItem> billItems) {
        this.__db.b();
        this.__db.a();
        this.__db.g();

        try {
            e_2<BillItem> adapter = this.__updateAdapterOfBillItem;
            e.w.a.f_2 statement = adapter.a();
            try {
                Iterator<BillItem> iterator = billItems.iterator();
                while (iterator.hasNext()) {
                    adapter.e(statement, iterator.next());
                    // Called once per item, after that item's id is bound to slot 1.
                    statement.l();
                }
            } finally {
                adapter.d(statement);
            }
            this.__db.l();
        } finally {
            this.__db.h();
        }

    }

    /**
     * The query runs on the calling thread. The result list is presized to the row count and is
     * empty when nothing matches.
     */
    public List<BillItem> getByBillNumber(int billNumber) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BillItems WHERE bill_number = ?", 1);
        _statement.bindLong(1, (long) billNumber);
        this.__db.b();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<BillItem> _result;
        try {
            // Column indexes are looked up by name once, before the loop, so SELECT * column order
            // does not matter.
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

            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each isNull check keeps SQL NULL as Java null, not a primitive read of the
                // column.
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
                // Uses the unmasked constructor, so no defaults apply. Null amounts stay null, and
                // a null orderTime is not replaced by the current time.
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
            // The cursor is closed before k(), and both run even if reading a row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
