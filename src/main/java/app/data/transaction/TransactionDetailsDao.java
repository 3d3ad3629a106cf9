/*
 * Declares the SQL queries and writes for the TransactionDetails table, and
 * TransactionDetailsDaoImpl runs each one with the same SQL.
 */
package app.data.transaction;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.transaction.model.TransactionAmountWithDate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TransactionDetailsDao {


    /**
     * Sums amounts per created_at value for user -1. CASHEARNINGS rows add their amount and rows
     * of every other type subtract it.
     */
    @NotNull
    @Query("SELECT created_at, SUM((CASE WHEN t.type='CASHEARNINGS' THEN t.amount ELSE (-t.amount) END)) AS total FROM TransactionDetails t WHERE user_id ='-1' GROUP BY created_at")
    List<TransactionAmountWithDate> loadDailyTotals();

    /**
     * The table is joined to itself on id, so each row matches only itself. The result is the user
     * -1 rows whose created_at equals date exactly.
     */
    @NotNull
    @Query("select * from TransactionDetails p inner join (select * From TransactionDetails where user_id = '-1') AS t on t.id = p.id where t.created_at = :date")
    List<TransactionDetails> loadAllWithDate(@NotNull String date);

    @Query("SELECT * FROM TransactionDetails WHERE id = :id")
    @NotNull
    List<TransactionDetails> findById(int id);


    /**
     * Inserting a row whose id already exists overwrites the stored one.
     */
    @Insert(
            onConflict = OnConflictStrategy.REPLACE
    )
    void insertAll(@NotNull List<TransactionDetails> transDetails);

    /**
     * The row to delete is matched by its primary key id alone.
     */
    @Delete
    void delete(@NotNull TransactionDetails transDetails);
}
