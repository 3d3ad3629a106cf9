/*
 * Room data-access implementation for AdminUser rows over one shared RoomDatabase. The constructor
 * builds an insertion adapter whose SQL and binder map the entity's eleven fields to positional
 * parameters 1 to 11 in column order. insertUser runs that adapter inside a transaction.
 * findUsersByName runs a one-argument SELECT, resolves column positions by name and turns each row
 * back into an AdminUser through the eleven-argument constructor, so read rows get no mask
 * defaults.
 */
package app.data.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase __db;

    /**
     * Created once per DAO and reused for each insert; it compiles the statement from createQuery
     * and fills it through bind.
     */
    public final EntityInsertionAdapter<AdminUser> __insertionAdapterOfAdminUser;

    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdminUser = new EntityInsertionAdapter<AdminUser>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row whose id already exists overwrite the old row.
                // This column order fixes the bind indices used below, so adding or moving a
                // column means changing both.
                return "INSERT OR REPLACE INTO `AdminUser` (`id`,`name`,`phone`,`email`,`pin`,`is_admin`,`is_approved`,`image_byte`,`collection_time`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdminUser value) {
                // Each nullable field is bound as SQL NULL when absent; a null id leaves the key
                // for the database to assign.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.phone == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.phone);
                }
                if (value.email == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.email);
                }
                if (value.pin == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.pin);
                }
                if (value.isAdmin == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.isAdmin);
                }
                // Booleans go into SQLite as integers: TRUE binds 1, FALSE binds 0 and null binds
                // NULL, which matches the != 0 test used when reading.
                final Integer _tmp;
                if (value.isApproved == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isApproved ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.imageByte == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindBlob(8, value.imageByte);
                }
                if (value.collectionTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.collectionTime);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.createdAt);
                }
                if (value.updatedAt == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.updatedAt);
                }
            }
        };
    }

    /**
     * The assertions make the call fail fast inside a suspending transaction or on the main
     * thread. The value returned is the row id the adapter reports for the inserted row.
     */
    @Override
    public long insertUser(AdminUser user) {
        // These three calls precede the insert, and the finally block always runs endTransaction(),
        // even when the insert throws.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAdminUser.insertAndReturnId(user);
            // Marking success before endTransaction is what commits the insert. If
            // insertAndReturnId throws, this line is skipped and endTransaction rolls the work
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AdminUser> findUsersByName(String name) {
        // The statement comes from a shared pool sized for one argument, and release in the
        // finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdminUser WHERE name = ?", 1);
        int _argIndex = 1;
        // The name fills the single placeholder as a bound value rather than being spliced into
        // the SQL text.
        _statement.bindString(_argIndex, name);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so the SELECT * column
            // order does not matter. A missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_approved");
            final int _cursorIndexOfImageByte = CursorUtil.getColumnIndexOrThrow(_cursor, "image_byte");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Capacity comes from the row count; the list is empty when no row matches.
            final List<AdminUser> _result = new ArrayList<AdminUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AdminUser _item;
                final Integer _tmpId;
                // Each column is checked with isNull first, so a SQL NULL becomes a Java null
                // rather than whatever the typed getter returns.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final byte[] _tmpImageByte;
                if (_cursor.isNull(_cursorIndexOfImageByte)) {
                    _tmpImageByte = null;
                } else {
                    _tmpImageByte = _cursor.getBlob(_cursorIndexOfImageByte);
                }
                final Long _tmpCollectionTime;
                if (_cursor.isNull(_cursorIndexOfCollectionTime)) {
                    _tmpCollectionTime = null;
                } else {
                    _tmpCollectionTime = _cursor.getLong(_cursorIndexOfCollectionTime);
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
                final String _tmpPin = _cursor.isNull(_cursorIndexOfPin) ? null : _cursor.getString(_cursorIndexOfPin);
                final String _tmpIsAdmin = _cursor.isNull(_cursorIndexOfIsAdmin) ? null : _cursor.getString(_cursorIndexOfIsAdmin);
                // is_approved is stored as 1 or 0, as the insert binds it.
                final Boolean _tmpIsApproved = _cursor.isNull(_cursorIndexOfIsApproved) ? null : _cursor.getInt(_cursorIndexOfIsApproved) != 0;
                // The eleven-argument constructor keeps every value as read, so stored nulls stay
                // null and no field gets a default.
                _item = new AdminUser(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPin,_tmpIsAdmin,_tmpIsApproved,_tmpImageByte,_tmpCollectionTime,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finishes or throws: the cursor is closed and the pooled
            // statement is returned.
            _cursor.close();
            _statement.release();
        }
    }
}
