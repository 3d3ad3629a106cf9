package app.billitems.dao;

import h.b.b_2;
import h.b.j.e.a.g_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class BillItemRepositoryImpl implements BillItemRepository {
    public final BillItemDao billItemDao;

    public BillItemRepositoryImpl(BillItemDao billItemsDao) {
        super();
        this.billItemDao = billItemsDao;
    }

    /**
     * The DAO write runs synchronously before anything is returned. The flag is true for any
     * non-empty list, whether or not rows changed.
     */
    public Object insert(List<BillItem> billItems, kotlin.coroutines.Continuation<? super b_2<Boolean>> continuation) {
        this.billItemDao.insert(billItems);
        b_2 observable = b_2.h(billItems.size() > 0);
        return observable;
    }

    public Object delete(List<BillItem> billItems, kotlin.coroutines.Continuation<? super b_2<Boolean>> continuation) {
        this.billItemDao.delete(billItems);
        b_2 observable = b_2.h(billItems.size() > 0);
        return observable;
    }

    public Object getByBillNumber(int billNumber, kotlin.coroutines.Continuation<? super b_2<List<BillItem>>> continuation) {
        // The query sits in a Callable, so it runs only when that Callable is called, not when
        // this method returns.
        b_2 observable = b.l.a.h_2.I(new g_2<List<BillItem>>(new Callable<List<BillItem>>() {
            public final List<BillItem> call() {
                return BillItemRepositoryImpl.this.billItemDao.getByBillNumber(billNumber);
            }
        }));
        return observable;
    }
}
