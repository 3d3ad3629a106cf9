/*
 * Puts ItemDetailsDao calls behind the ItemDetailsRepository interface as RxJava Observables. The
 * two write methods run the DAO write right away on the calling thread and return an Observable
 * holding a single flag. The two read methods wrap the query in Observable.fromCallable, so it
 * runs on the subscriber's thread each time the Observable is subscribed to.
 */
package app.item.db;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsRepositoryImpl implements ItemDetailsRepository {

    public final ItemDetailsDao dao;

    @Override
    public Object insertAll(List<ItemDetails> itemDetails, Continuation<? super Observable<Boolean>> continuation) {
        // The write finishes before any Observable exists. An exception from the DAO reaches the
        // caller directly rather than arriving as an Observable error.
        dao.insertAll(
                itemDetails
        );

        // The flag only reports whether the list had any rows: three items give true, and an empty
        // list gives false even though insertAll still ran.
        Observable<Boolean> observable =
                Observable.just(itemDetails.size() > 0);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(itemDetails.count() > 0)");
        return observable;
    }

    @Override
    public Object getById(int id, Continuation<? super Observable<ItemDetails>> continuation) {
        Callable<ItemDetails> callable = new Callable<ItemDetails>() {
            @Override
            public ItemDetails call() {
                // When no row has this id, loadById returns null, which RxJava's fromCallable
                // delivers as an error instead of an item.
                return dao.loadById(id);
            }
        };
        Observable<ItemDetails> observable = Observable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …DetailsDao.loadById(id) }");
        return observable;
    }

    @Override
    public Object insert(ItemDetails item, Continuation<? super Observable<Boolean>> continuation) {
        // dao.update writes with INSERT OR REPLACE, so this both adds new items and overwrites
        // existing ones. The Observable emits true whenever the call returns without throwing.
        dao.update(
                item
        );
        Observable<Boolean> observable = Observable.just(true);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(true)");
        return observable;
    }

    @Override
    public Object getByCategoryId(int id, Continuation<? super Observable<List<ItemDetails>>> continuation) {
        Callable<List<ItemDetails>> callable = new Callable<List<ItemDetails>>() {
            @Override
            public List<ItemDetails> call() {
                // Each subscription runs the category query again, so later subscribers see the
                // table as it is at that moment.
                return dao.loadByCategoryId(id);
            }
        };
        Observable<List<ItemDetails>> observable = Observable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …yCatId(id = categoryId) }");
        return observable;
    }

    public ItemDetailsRepositoryImpl(ItemDetailsDao itemDetailsDao) {
        // A null DAO is rejected with an exception here, so the methods above can use dao without
        // a null check.
        Intrinsics.checkNotNullParameter(itemDetailsDao, "itemDetailsDao");
        this.dao = itemDetailsDao;
    }
}
