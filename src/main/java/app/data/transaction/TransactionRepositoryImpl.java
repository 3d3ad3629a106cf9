/*
 * Adapts TransactionDetailsDao to the TransactionRepository interface and returns each result as
 * an RxJava Observable. Writes run at once on the caller's thread. Daily totals, date lookups and
 * the delete check run only when the returned Observable is subscribed, on whatever thread
 * subscribes.
 */
package app.data.transaction;

import app.transaction.model.TransactionAmountWithDate;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionRepositoryImpl implements TransactionRepository {
    @NotNull
    public final TransactionDetailsDao dao;

    @Override
    @Nullable
    public Object insert(@NotNull TransactionDetails transaction, Continuation<? super Observable<Boolean>> $completion) {
        // Wraps the single entity in a list so the DAO's list insert can be reused. The result is
        // true whenever the insert returns, because the list has one element.
        final ArrayList<TransactionDetails> transactions = new ArrayList<>();
        transactions.add(transaction);
        dao.insertAll(transactions);

        return Observable.just(transactions.size() > 0);
    }

    @Override
    @Nullable
    public Object insertAll(@NotNull List<TransactionDetails> transactions, Continuation<? super Observable<Boolean>> $completion) {
        dao.insertAll(transactions);

        // Emits true for a non-empty list and false for an empty one. The value reflects the input
        // size, not how many rows were written.
        return Observable.just(transactions.size() > 0);
    }

    @Override
    @Nullable
    public Object loadDailyTotals(@NotNull Continuation<? super Observable<List<TransactionAmountWithDate>>> $completion) {
        @NotNull Callable<List<TransactionAmountWithDate>> callable = new Callable<List<TransactionAmountWithDate>>(){

          @NotNull
          public List<TransactionAmountWithDate> call() {
             return dao.loadDailyTotals();
          }
       };

        // Deferred: the query runs on each subscription, not when this method returns.
        return Observable.fromCallable(callable);
    }

    @Override
    @Nullable
    public Object delete(@NotNull final TransactionDetails transactionDetails, Continuation<? super Observable<Boolean>> $completion) {
        // The delete happens immediately, and only the check below is deferred.
        dao.delete(transactionDetails);

        @NotNull Callable<Boolean> callable = new Callable<Boolean>() {
            @Nullable
            public final Boolean call() {
                final Number id = transactionDetails.id;
                // Emits true once no row with that id remains and false if one does. With a null
                // id the callable returns null, which Observable.fromCallable delivers as an
                // error.
                return id != null ? dao.findById(id.intValue()).isEmpty() : null;
            }
        };


        return Observable.fromCallable(callable);
    }

    @Override
    @Nullable
    public Object loadAllWithDate(@NotNull String date, @NotNull Continuation<? super Observable<List<TransactionDetails>>> $completion) {
         Callable<List<TransactionDetails>> callable = new Callable<List<TransactionDetails>>(){

            @NotNull
            public List<TransactionDetails> call() {
                // date is captured from the enclosing method, and each subscription reruns the
                // query.
                return dao.loadAllWithDate(date);
            }
         };

        return Observable.fromCallable(callable);
    }

    public TransactionRepositoryImpl(@NotNull TransactionDetailsDao dao) {
        super();
        this.dao = dao;
    }
}
