package app.due.presenter3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.Interactor;
import app.model.transaction.UserWithTransactionDetails;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DueContract extends Interactor {
    /**
     * This is a suspending call; its result arrives through the continuation or as the returned
     * value.
     */
    @Nullable
    Object fetchDues(@NonNull Continuation<? super h.b.b_2<List<UserWithTransactionDetails>>> continuation);
}
