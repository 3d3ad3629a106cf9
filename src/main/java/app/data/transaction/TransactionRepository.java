package app.data.transaction;

import app.transaction.model.TransactionAmountWithDate;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Transaction data access. Each method takes a Continuation and yields an Observable carrying the
 * result.
 */
public interface TransactionRepository {



    @Nullable
    Object loadDailyTotals(@NotNull Continuation<? super Observable<List<TransactionAmountWithDate>>> $completion);



    @Nullable
    Object loadAllWithDate(@NotNull String date, @NotNull Continuation<? super Observable<List<TransactionDetails>>> $completion);



    /**
     * The Boolean reports whether anything was handed to the insert, not how many rows changed.
     */
    @Nullable
    Object insert(@NotNull TransactionDetails listData, @NotNull Continuation<? super Observable<Boolean>> $completion);

    @Nullable
    Object insertAll(@NotNull List<TransactionDetails> TransDetails, @NotNull Continuation<? super Observable<Boolean>> $completion);

    /**
     * The Observable emits whether the row is gone after deletion.
     */
    @Nullable
    Object delete(@NotNull TransactionDetails dummyData, @NotNull Continuation<? super Observable<Boolean>> $completion);
}
