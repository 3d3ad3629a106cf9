/*
 * Maps the user table to User objects through a Room database, using hand-written SQL and manual
 * cursor reads. insert binds a User's eight fields to an INSERT OR REPLACE statement through an
 * insertion adapter inside a transaction. getAllWithTransactions reads every user row in a
 * transaction, gathers the distinct ids into a LongSparseArray of empty lists, has
 * fetchTransactionDetails fill those lists from the TransactionDetails table, then pairs each
 * row's User with its list. searchByNumber and loadUser run one query each without a transaction,
 * and the public reads close their cursor and release their query in finally blocks.
 */
package app.user.dao;

import android.database.Cursor;

import app.data.transaction.TransactionDetails;
import app.model.transaction.UserWithTransactionDetails;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl implements UserDao {
    /**
     * Shared by every method for thread checks, transactions and queries.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by insert for every row.
     */
    public final EntityInsertionAdapter<User> insertionAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                User user = (User) entity;
                if (user.id == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer id is widened to long, the only integer bind a SQLite statement
                    // offers.
                    statement.bindLong(1, (long) user.id.intValue());
                }
                if (user.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.name);
                }
                if (user.phone == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.phone);
                }
                if (user.email == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.email);
                }
                if (user.imageByte == null) {
                    statement.bindNull(5);
                } else {
                    // Image bytes go in as a blob, as given.
                    statement.bindBlob(5, user.imageByte);
                }
                if (user.collectionTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, user.collectionTime.longValue());
                }
                if (user.createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, user.createdAt.longValue());
                }
                if (user.updatedAt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, user.updatedAt.longValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing unique or primary key
                // delete the old row instead of failing.
                return "INSERT OR REPLACE INTO `user` (`id`,`name`,`phone`,`email`,`image_byte`,`collection_time`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insert(User user) {
        // Room's guards: the call must not run inside a suspending transaction, and
        // assertNotMainThread fails on the main thread unless the database allows main-thread
        // queries.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Returns the SQLite row id of the new row.
            long rowId = insertionAdapter.insertAndReturnId(user);
            // Marks the transaction for commit; if insertAndReturnId throws, this is skipped and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<UserWithTransactionDetails> getAllWithTransactions() {
        // No bind arguments, so the declared count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        // The transaction spans both the user query and the TransactionDetails queries, so the two
        // reads see one state of the database.
        db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                // Each lookup throws if the column is missing, so a schema mismatch fails before
                // any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                int imageByteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_byte");
                int collectionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_time");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                // Maps each non-null user id to the list its transactions will go into; 10 is only
                // the starting capacity.
                LongSparseArray<ArrayList<TransactionDetails>> transactionsByUser = new LongSparseArray<>(10);
                // First pass collects ids only; null ids are skipped and a repeated id keeps its
                // first list.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        long userId = cursor.getLong(idIndex);
                        if (((ArrayList) transactionsByUser.get(userId)) == null) {
                            transactionsByUser.put(userId, new ArrayList());
                        }
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);
                // Fills the lists in place, so the same list objects are picked up below by id.
                fetchTransactionDetails(transactionsByUser);
                // Sized to the row count: one result entry per user row.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    User user = null;
                    // User stays null only when all eight columns are null; otherwise each null
                    // column becomes a null field.
                    if (!(cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(phoneIndex) && cursor.isNull(emailIndex) && cursor.isNull(imageByteIndex) && cursor.isNull(collectionTimeIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(updatedAtIndex))) {
                        user = new User(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex), cursor.isNull(imageByteIndex) ? null : cursor.getBlob(imageByteIndex), cursor.isNull(collectionTimeIndex) ? null : Long.valueOf(cursor.getLong(collectionTimeIndex)), cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                    }
                    ArrayList transactions = null;
                    // A null id, or an id with no list, gets a fresh empty list, so every entry
                    // carries a non-null list; e.g. user 5 with no transactions maps to [].
                    if (!cursor.isNull(idIndex)) {
                        transactions = (ArrayList) transactionsByUser.get(cursor.getLong(idIndex));
                    }
                    if (transactions == null) {
                        transactions = new ArrayList();
                    }
                    result.add(new UserWithTransactionDetails(user, transactions));
                }
                // Success is set before returning; the inner finally closes the cursor and
                // releases the query, then the outer one ends and commits the transaction.
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Adds each TransactionDetails row whose user_id is a key of the map to that key's list; an
     * empty map does nothing. Keys must already hold lists, and rows for other ids are dropped.
     */
    public final void fetchTransactionDetails(LongSparseArray<ArrayList<TransactionDetails>> transactionsByUser) {
        if (transactionsByUser.size() != 0) {
            // Query in batches of at most 999 keys.
            if (transactionsByUser.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                // With 2500 keys this loop makes recursive calls on 999, 999 and then 502 keys;
                // each of those is within the limit and takes the single-query path below.
                LongSparseArray batch = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                int size = transactionsByUser.size();
                int index = 0;
                int batchCount = 0;
                while (index < size) {
                    // The batch holds the same list objects as the caller's map, so filling the
                    // batch fills the caller's lists.
                    batch.put(transactionsByUser.keyAt(index), (ArrayList) transactionsByUser.valueAt(index));
                    index++;
                    batchCount++;
                    if (batchCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                        fetchTransactionDetails((LongSparseArray<ArrayList<TransactionDetails>>) batch);
                        batch = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        batchCount = 0;
                    }
                }
                // Flushes the final partial batch; when the key count is an exact multiple of 999
                // it is empty and skipped.
                if (batchCount > 0) {
                    fetchTransactionDetails((LongSparseArray<ArrayList<TransactionDetails>>) batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`amount`,`type`,`user_id`,`note`,`item_image`,`created_at`,`updated_at` FROM `TransactionDetails` WHERE `user_id` IN (");
            int count = transactionsByUser.size();
            // One ? per key, and the query is acquired with the same number of bind slots.
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            int argIndex = 1;
            // Bind positions are 1-based; keys go in the sparse array's ascending key order.
            for (int keyIndex = 0; keyIndex < transactionsByUser.size(); keyIndex++) {
                query.bindLong(argIndex, transactionsByUser.keyAt(keyIndex));
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // If the result has no user_id column, no row can be matched and every list stays
                // as it was.
                int relationIndex = CursorUtil.getColumnIndex(cursor, "user_id");
                if (relationIndex != -1) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int itemImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_image");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(relationIndex)) {
                            // Looks up the list by user_id; null means the row's id was not
                            // requested and the row is ignored.
                            ArrayList transactions = (ArrayList) transactionsByUser.get(cursor.getLong(relationIndex));
                            if (transactions != null) {
                                // created_at is read as a string here and updated_at as a long, in
                                // the TransactionDetails constructor's parameter order.
                                TransactionDetails transactionDetails = new TransactionDetails(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex)), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.isNull(itemImageIndex) ? null : cursor.getBlob(itemImageIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                                transactions.add(transactionDetails);
                            }
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public List<User> searchByNumber(String number) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE phone = ?", 1);
        if (number == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, number);
        }
        // Unlike insert and getAllWithTransactions, this read neither checks for the main thread
        // nor opens a transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int imageByteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_byte");
            int collectionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_time");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Every matching row becomes a User, so no match returns an empty list rather than
            // null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new User(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex), cursor.isNull(imageByteIndex) ? null : cursor.getBlob(imageByteIndex), cursor.isNull(collectionTimeIndex) ? null : Long.valueOf(cursor.getLong(collectionTimeIndex)), cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public User loadUser(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1);
        query.bindLong(1, (long) id);
        this.database.assertNotSuspendingTransaction();
        User user = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int imageByteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_byte");
            int collectionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_time");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // moveToFirst is false on an empty result, leaving user null.
            if (cursor.moveToFirst()) {
                user = new User(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex), cursor.isNull(imageByteIndex) ? null : cursor.getBlob(imageByteIndex), cursor.isNull(collectionTimeIndex) ? null : Long.valueOf(cursor.getLong(collectionTimeIndex)), cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
