/*
 * Exposes the bill item DAO through RxJava Observables. insert and delete call the DAO right away
 * on the caller's thread, then return an Observable that emits whether the list was non-empty, not
 * how many rows changed. getByBillNumber wraps the query in fromCallable instead, so the query
 * runs only on subscription, on the subscribing thread, and again for each subscriber.
 */
package app.billitems.dao;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class BillItemRepositoryImpl implements BillItemRepository {
    public final BillItemDao billItemDao;

    public BillItemRepositoryImpl(BillItemDao billItemsDao) {
        super();
        this.billItemDao = billItemsDao;
    }

    public Object insert(List<BillItem> billItems, kotlin.coroutines.Continuation<? super Observable<Boolean>> continuation) {
        this.billItemDao.insert(billItems);
        // A list of three items emits true and an empty list emits false, though the DAO
        // transaction still ran. A DAO exception propagates from this method rather than through
        // the Observable.
        Observable observable = Observable.just(billItems.size() > 0);
        return observable;
    }

    public Object delete(List<BillItem> billItems, kotlin.coroutines.Continuation<? super Observable<Boolean>> continuation) {
        this.billItemDao.delete(billItems);
        Observable observable = Observable.just(billItems.size() > 0);
        return observable;
    }

    public Object getByBillNumber(int billNumber, kotlin.coroutines.Continuation<? super Observable<List<BillItem>>> continuation) {
        Observable observable = Observable.fromCallable(new Callable<List<BillItem>>() {
            public final List<BillItem> call() {
                return BillItemRepositoryImpl.this.billItemDao.getByBillNumber(billNumber);
            }
        });
        return observable;
    }
}
