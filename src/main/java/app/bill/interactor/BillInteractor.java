package app.bill.interactor;

import app.billdetails.dao.BillDetails;
import app.billitems.dao.BillItem;
import app.data.Interactor;
import app.item.db.ItemDetails;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data operations for the bill screen. Each one is a suspend function seen from Java: it takes a
 * Continuation and returns Object.
 */
public interface BillInteractor extends Interactor {

    /**
     * BillInteractorImpl forwards this argument to getById as the item id.
     */
    @Nullable
    Object getItemDetails(int position, @NotNull Continuation<? super h.b.b_2<ItemDetails>> $completion);

    @Nullable
    Object getBillItems(int id, @NotNull Continuation<? super h.b.b_2<List<BillItem>>> $completion);

    @Nullable
    Object insertItemDetails(@NotNull ItemDetails advertisements, @NotNull Continuation<? super h.b.b_2<Boolean>> $completion);

    @Nullable
    Object insertBillItems(@NotNull List<BillItem> advertisements, @NotNull Continuation<? super h.b.b_2<Boolean>> $completion);

    @Nullable
    Object updateBillItems(@NotNull List<BillItem> items, @NotNull Continuation<? super h.b.b_2<Boolean>> $completion);

    @Nullable
    Object getBills(@NotNull Continuation<? super h.b.b_2<List<BillDetails>>> $completion);

    @Nullable
    Object saveBills(@NotNull List<BillDetails> items, @NotNull Continuation<? super h.b.b_2<Boolean>> $completion);
}
