package app.bill.presenter3;

import app.bill.interactor.BillInteractor;
import app.bill.view.BillView;
import app.billitems.dao.BillItem;
import app.item.db.ItemDetails;
import app.presenter.Presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bill screen presenter. Every operation is a suspend function seen from Java and completes with
 * Unit.
 */
public interface BillPresenter<V extends BillView, I extends BillInteractor>
        extends Presenter<V, I> {

    @Nullable
    Object insertItem(@NotNull BillItem items, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object loadItems(@NotNull Continuation<? super Unit> $completion);

    /**
     * id may be null, while position and itemDetails are always required.
     */
    @Nullable
    Object updateItem(@Nullable Integer id, int position, @NotNull ItemDetails itemDetails, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object deleteItemDetails(@NotNull ItemDetails itemDetails, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object loadBills(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object loadItemsByBill(int id, @NotNull Continuation<? super Unit> $completion);
}
