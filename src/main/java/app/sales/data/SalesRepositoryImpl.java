/*
 * Writes Sales lists through SalesDao right away on the calling thread and reports the result as a
 * one-item Observable.
 */
package app.sales.data;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SalesRepositoryImpl implements SalesRepository {
    public final SalesDao salesDao;

    @Override
    public Observable<Boolean> insertAll(List<Sales> sales) {
        // A null list is rejected before the DAO is touched.
        Intrinsics.checkNotNullParameter(sales, "sales");
        salesDao.insertAll(sales);
        // Three rows give true. An empty list gives false even though the DAO call still ran.
        Observable<Boolean> observable = Observable.just(sales.size() > 0);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(sales.count() > 0)");
        return observable;
    }

    public SalesRepositoryImpl(SalesDao salesDao) {
        Intrinsics.checkNotNullParameter(salesDao, "salesDao");
        this.salesDao = salesDao;
    }
}
