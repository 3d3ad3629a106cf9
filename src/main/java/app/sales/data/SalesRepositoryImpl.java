package app.sales.data;

import h.b.b_2;

import java.util.List;

import k.o.c.h_2;

public final class SalesRepositoryImpl implements SalesRepository {
    public final SalesDao salesDao;

    @Override
    public b_2<Boolean> insertAll(List<Sales> sales) {
        h_2.e(sales, "sales");
        // The write runs immediately, before the value is returned. An empty list still reaches
        // the dao, and the method then emits false.
        salesDao.insertAll(sales);
        b_2<Boolean> observable = b_2.h(sales.size() > 0);
        h_2.d(observable, "Observable.just(sales.count() > 0)");
        return observable;
    }

    public SalesRepositoryImpl(SalesDao salesDao) {
        h_2.e(salesDao, "salesDao");
        this.salesDao = salesDao;
    }
}
