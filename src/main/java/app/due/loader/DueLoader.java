package app.due.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.due.presenter3.DueContract;
import app.due.view2.DueListView;
import app.presenter.Presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DueLoader<V extends DueListView, I extends DueContract> extends Presenter<V, I> {
    /**
     * This is a suspending call that yields no value; callers learn only that it finished.
     */
    @Nullable
    Object load(@NonNull Continuation<? super Unit> continuation);
}
