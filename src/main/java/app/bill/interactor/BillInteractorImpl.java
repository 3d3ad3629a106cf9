/*
 * Answers bill and item data requests by forwarding each one to one of three repositories. Every
 * method passes its arguments and the coroutine continuation through unchanged, and returns
 * whatever the repository call returns. Item details go to itemDetailsRepo, bill line items go to
 * billItemsRepo, and whole bills go to billDetailsRepo. The preferences and API header go to
 * DataManager, and this class uses neither.
 */
package app.bill.interactor;

import app.billdetails.dao.BillDetails;
import app.billdetails.dao.BillDetailsRepository;
import app.billitems.dao.BillItem;
import app.billitems.dao.BillItemRepository;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.item.db.ItemDetails;
import app.item.db.ItemDetailsRepository;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillInteractorImpl extends DataManager implements BillInteractor {

    public final BillDetailsRepository billDetailsRepo;
    public final BillItemRepository billItemsRepo;
    public final ItemDetailsRepository itemDetailsRepo;

    public BillInteractorImpl(
            @NotNull Preferences preferenceHelper,
            @NotNull ApiHeader apiHelper,
            @NotNull BillDetailsRepository billDetailsRepo,
            @NotNull BillItemRepository billItemsRepo,
            @NotNull ItemDetailsRepository itemDetailsRepo
    ) {
        // DataManager receives the preferences and API header here, and no other method in this
        // class reads them.
        super(preferenceHelper, apiHelper);
        // The repository passed as billDetailsRepo is stored here; getBills and saveBills both go
        // through it.
        this.billDetailsRepo = billDetailsRepo;
        this.billItemsRepo = billItemsRepo;
        this.itemDetailsRepo = itemDetailsRepo;
    }

    /**
     * The Object return type plus a trailing Continuation is how a Kotlin suspend function appears
     * to Java. The caller gets either the repository's Observable or the coroutine suspension
     * marker, and this class passes both on untouched.
     */
    @Nullable
    @Override
    public Object getItemDetails(int id, @NotNull Continuation<? super Observable<ItemDetails>> $completion) {
        return itemDetailsRepo.getById(id, $completion);
    }

    @Nullable
    @Override
    public Object getBillItems(int id, @NotNull Continuation<? super Observable<List<BillItem>>> $completion) {
        // The id is passed to the repository as a bill number, so the Observable holds every line
        // item stored under that bill.
        return billItemsRepo.getByBillNumber(id, $completion);
    }

    @Nullable
    @Override
    public Object insertItemDetails(@NotNull ItemDetails itemDetails, @NotNull Continuation<? super Observable<Boolean>> $completion) {
        return itemDetailsRepo.insert(itemDetails, $completion);
    }

    @Nullable
    @Override
    public Object insertBillItems(@NotNull List<BillItem> items, @NotNull Continuation<? super Observable<Boolean>> $completion) {
        return billItemsRepo.insert(items, $completion);
    }

    @Nullable
    @Override
    public Object updateBillItems(@NotNull List<BillItem> items, @NotNull Continuation<? super Observable<Boolean>> $completion) {
        return billItemsRepo.insert(items, $completion);
    }

    @Nullable
    @Override
    public Object deleteBillItems(@NotNull List<BillItem> items, @NotNull Continuation<? super Observable<Boolean>> $completion) {
        return billItemsRepo.delete(items, $completion);
    }

    /**
     * The literal true is the only argument this class adds itself. The caller cannot choose
     * another value.
     */
    @Nullable
    @Override
    public Object getBills(@NotNull Continuation<? super Observable<List<BillDetails>>> $completion) {
        return billDetailsRepo.getActiveBills(true, $completion);
    }

    @Nullable
    @Override
    public Object saveBills(@NotNull List<BillDetails> items, @NotNull Continuation<? super Observable<Boolean>> $completion) {
        // Bills are saved through billDetailsRepo's insert, which takes the whole list in one
        // call.
        return billDetailsRepo.insert(items, $completion);
    }
}
