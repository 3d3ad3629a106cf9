/*
 * Writes Sales objects into the sales table through Room. One insertion adapter, built in the
 * constructor, holds an INSERT OR REPLACE statement and binds each object's nine fields to its
 * placeholders, using NULL for null fields. insertAll checks that it is not on the main thread and
 * then writes the whole list in one transaction.
 */
package app.sales.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SalesDaoImpl implements SalesDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Sales> __insertionAdapterOfSales;

    public SalesDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSales = new EntityInsertionAdapter<Sales>(__db) {
            @Override
            public String createQuery() {
                // The column order sets placeholder positions 1 to 9 used in bind below. A row
                // whose key conflicts with an existing row replaces it.
                return "INSERT OR REPLACE INTO `sales` (`id`,`type`,`total_price`,`cash`,`due`,`digital`,`discount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Sales value) {
                // A null field is bound with bindNull, because the typed bind calls need a value.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.type == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.type);
                }
                if (value.totalPrice == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.totalPrice);
                }
                if (value.cash == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.cash);
                }
                if (value.due == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.due);
                }
                if (value.digital == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.digital);
                }
                if (value.discount == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.discount);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(8);
                } else {
                    // The two timestamps are stored as text exactly as given; no format is checked
                    // here.
                    stmt.bindString(8, value.createdAt);
                }
                if (value.updatedAt == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.updatedAt);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insertAll(final List<Sales> sales) {
        // Both guards throw before the transaction begins, so a rejected call leaves nothing open.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction. If the third of five rows throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all five.
            __insertionAdapterOfSales.insert(sales);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
