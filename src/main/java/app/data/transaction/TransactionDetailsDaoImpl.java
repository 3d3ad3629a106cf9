/*
 * Runs the TransactionDetailsDao queries and writes against a RoomDatabase using hand-built SQLite
 * statements. Each query method acquires a pooled RoomSQLiteQuery, binds its arguments and opens a
 * cursor. It then maps every row into an object and, in a finally block, closes the cursor and
 * releases the statement. Writes go through two adapters built in the constructor: the insertion
 * adapter binds all eight columns into an INSERT OR REPLACE, and the deletion adapter binds only
 * the id. Every method first asserts it is not inside a suspending transaction, and each write
 * runs in its own database transaction.
 */
package app.data.transaction;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.transaction.model.TransactionAmountWithDate;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TransactionDetailsDaoImpl implements TransactionDetailsDao {
    /**
     * The database shared by all methods. It supplies cursors, transactions and the statements
     * used by both adapters.
     */
    public final RoomDatabase __db;
    /**
     * Binds an entity's fields to the insert statement. It is created once in the constructor and
     * reused by every insertAll call.
     */
    public final EntityInsertionAdapter<TransactionDetails> __insertionAdapterOfTransactionDetails;
    /**
     * Binds only the id for the delete-by-key statement.
     */
    public final EntityDeletionOrUpdateAdapter<TransactionDetails> __deletionAdapterOfTransactionDetails;

    @Override
    @NonNull
    public List<TransactionAmountWithDate> loadDailyTotals() {
        // Repeats the interface's @Query text, so any change must be made in both places. SQLite
        // reads the text amounts as numbers for the negation and the SUM. For example, on one
        // created_at a CASHEARNINGS row of "100" and another row of "30" give a total of 70.
        String _sql = "SELECT created_at, SUM((CASE WHEN t.type='CASHEARNINGS' THEN t.amount ELSE (-t.amount) END)) AS total FROM TransactionDetails t WHERE user_id ='-1' GROUP BY created_at";
        // Takes zero bind arguments. The pooled statement must be released afterwards, which the
        // finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is used.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<TransactionAmountWithDate> returnValue;
        try {
            // Throws if the column is absent, so renaming the alias total in the SQL breaks this
            // lookup.
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            // Presized to the row count. When no user -1 rows exist, the method returns an empty
            // list rather than null.
            ArrayList<TransactionAmountWithDate> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }

                String _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    // The SQL sum is numeric but is read back as a string, so callers receive the
                    // total as text.
                    _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                }

                // The constructor takes the total first and the date second, which is the reverse
                // of the column order in the SELECT.
                TransactionAmountWithDate _item = new TransactionAmountWithDate(_tmpTotal, _tmpCreatedAt);
                _result.add(_item);
            }

            returnValue = _result;
        } finally {
            // Because this runs in finally, the cursor is closed and the statement is returned to
            // the pool even when mapping throws.
            _cursor.close();
            _statement.release();
        }

        return returnValue;
    }

    @Override
    @NonNull
    public List<TransactionDetails> loadAllWithDate(@NotNull String date) {
        // Uses a single placeholder for date. The subquery reads the same table and the join is on
        // id, so each matching row pairs only with itself.
        String _sql = "select * from TransactionDetails p inner join (select * From TransactionDetails where user_id = '-1') AS t on t.id = p.id where t.created_at = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null binds as SQL NULL, and created_at = NULL matches no row, so the result is an
        // empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<TransactionDetails> returnValue;
        try {
            // The self-join yields each column name twice. These indices and the _1 ones below are
            // looked up by the same names.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfItemImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            ArrayList<TransactionDetails> _result = new ArrayList<>(_cursor.getCount());

            // Each row is mapped in the entity's field order. A SQL NULL in any column becomes a
            // Java null rather than 0 or an empty value.
            while(_cursor.moveToNext()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }

                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }

                Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }

                String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }

                byte[] _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getBlob(_cursorIndexOfItemImage);
                }

                String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }

                Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    // updated_at is read as a long to match the Long field, whereas created_at is
                    // read as text.
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }

                // the joined columns are read but not used
                Object tmpId = _cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getInt(_cursorIndexOfId_1);
                Object tmpAmount = _cursor.isNull(_cursorIndexOfAmount_1) ? null : _cursor.getString(_cursorIndexOfAmount_1);
                Object tmpType = _cursor.isNull(_cursorIndexOfType_1) ? null : _cursor.getString(_cursorIndexOfType_1);
                Object tmpUserId = _cursor.isNull(_cursorIndexOfUserId_1) ? null : _cursor.getInt(_cursorIndexOfUserId_1);
                Object tmpNote = _cursor.isNull(_cursorIndexOfNote_1) ? null : _cursor.getString(_cursorIndexOfNote_1);
                Object tmpItemImage = _cursor.isNull(_cursorIndexOfItemImage_1) ? null : _cursor.getBlob(_cursorIndexOfItemImage_1);
                Object tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt_1) ? null : _cursor.getString(_cursorIndexOfCreatedAt_1);
                Object tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt_1) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                // Only the first set of column indices feeds the entity.
                TransactionDetails _item = new TransactionDetails(_tmpId, _tmpAmount, _tmpType, _tmpUserId, _tmpNote, _tmpItemImage, _tmpCreatedAt, _tmpUpdatedAt);
                 _result.add(_item);
            }

            returnValue = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return returnValue;
    }

    @Override
    @NonNull
    public List<TransactionDetails> findById(int id) {
        // id is the primary key, so the list holds one entity when the id exists and is empty
        // otherwise.
        String _sql = "SELECT * FROM TransactionDetails WHERE id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long because binding takes a 64-bit integer.
        _statement.bindLong(_argIndex, (long)id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<TransactionDetails> returnValue;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            ArrayList<TransactionDetails> _result = new ArrayList<>(_cursor.getCount());

            // Performs the same column-by-column null checks as loadAllWithDate, without the
            // duplicated join columns.
            while(_cursor.moveToNext()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }

                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }

                Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }

                String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }

                byte[] _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getBlob(_cursorIndexOfItemImage);
                }

                String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }

                Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }

                TransactionDetails _item = new TransactionDetails(_tmpId, _tmpAmount, _tmpType, _tmpUserId, _tmpNote, _tmpItemImage, _tmpCreatedAt, _tmpUpdatedAt);
                _result.add(_item);
            }

            returnValue = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return returnValue;
    }

    @Override
    public void insertAll(@NotNull List<TransactionDetails> transDetails) {
        // Checked before the transaction opens, so misuse fails before any write.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so either every row is written or, if any insert
        // throws, none is.
        this.__db.beginTransaction();

        try {
            // Reuses the one INSERT OR REPLACE statement for every element, rebinding the fields
            // each time.
            this.__insertionAdapterOfTransactionDetails.insert(transDetails);
            // Without this mark, endTransaction rolls back. An exception from insert skips this
            // line, which is what discards the partial writes.
            this.__db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, but commits only if it was marked successful.
            this.__db.endTransaction();
        }

    }

    @Override
    public void delete(@NotNull TransactionDetails transDetails) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Binds the entity's id into DELETE ... WHERE id = ?. A null id binds NULL and deletes
            // nothing, and an id with no stored row also leaves the table unchanged.
            this.__deletionAdapterOfTransactionDetails.handle(transDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Builds both adapters once against the given database. Each adapter supplies its SQL through
     * createQuery and fills the placeholders through bind.
     */
    public TransactionDetailsDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfTransactionDetails = new EntityInsertionAdapter<TransactionDetails>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TransactionDetails value) {
                // Placeholders 1 to 8 follow the column list in createQuery exactly, so adding or
                // reordering a column means changing both.
                int _argIndex = 1;
                if (value.id == null) {
                    // A null id binds NULL, so SQLite assigns the next key. An id that already
                    // exists has its whole row replaced.
                    statement.bindNull(_argIndex);
                } else {
                    // The Integer is unboxed and widened to long for binding.
                    statement.bindLong(_argIndex, value.id);
                }

                _argIndex = 2;
                if (value.amount == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, value.amount);
                }

                _argIndex = 3;
                if (value.type == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, value.type);
                }

                _argIndex = 4;
                if (value.userId == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindLong(_argIndex, value.userId);
                }

                _argIndex = 5;
                if (value.note == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, value.note);
                }

                _argIndex = 6;
                if (value.itemImage == null) {
                    statement.bindNull(_argIndex);
                } else {
                    // The image bytes are stored unchanged as a blob.
                    statement.bindBlob(_argIndex, value.itemImage);
                }

                _argIndex = 7;
                if (value.createdAt == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, value.createdAt);
                }

                _argIndex = 8;
                if (value.updatedAt == null) {
                    statement.bindNull(_argIndex);
                } else {
                    // updated_at is bound as an integer, unlike created_at, which is bound as
                    // text.
                    statement.bindLong(_argIndex, value.updatedAt);
                }

            }

            @Override
            public String createQuery() {
                // OR REPLACE corresponds to OnConflictStrategy.REPLACE on the DAO interface.
                return "INSERT OR REPLACE INTO `TransactionDetails` (`id`,`amount`,`type`,`user_id`,`note`,`item_image`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfTransactionDetails = new EntityDeletionOrUpdateAdapter<TransactionDetails>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TransactionDetails value) {
                // Only the key is bound, so the entity's other fields have no effect on which row
                // is deleted.
                int _argIndex = 1;
                if (value.id == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindLong(_argIndex, value.id);
                }

            }

            @Override
            public String createQuery() {
                // At most one row matches, because id is the primary key.
                return "DELETE FROM `TransactionDetails` WHERE `id` = ?";
            }
        };
    }
}
