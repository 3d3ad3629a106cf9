package app.item.db;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsRepositoryImpl implements ItemDetailsRepository {

    public final ItemDetailsDao dao;

    @Override
    public Object insertAll(List<ItemDetails> $this$insertAll, Continuation<? super Observable<Boolean>> $completion) {
        dao.insertAll(
                $this$insertAll
        );

        Observable<Boolean> observable =
                Observable.just($this$insertAll.size() > 0);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(itemDetails.count() > 0)");
        return observable;
    }

    @Override
    public Object getById(int id, Continuation<? super Observable<ItemDetails>> $completion) {
        // Nothing is queried at this point. loadById runs only when the Callable itself is called.
        Callable<ItemDetails> callable = new Callable<ItemDetails>() {
            @Override
            public ItemDetails call() {
                return dao.loadById(id);
            }
        };
        Observable<ItemDetails> observable = RxJavaPlugins.onAssembly(new ObservableFromCallable<>(callable));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …DetailsDao.loadById(id) }");
        return observable;
    }

    @Override
    public Object insert(ItemDetails $this$insert, Continuation<? super Observable<Boolean>> $completion) {
        dao.update(
                $this$insert
        );
        Observable<Boolean> observable = Observable.just(true);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(true)");
        return observable;
    }

    @Override
    public Object getByCategoryId(int id, Continuation<? super Observable<List<ItemDetails>>> $completion) {
        Callable<List<ItemDetails>> callable = new Callable<List<ItemDetails>>() {
            @Override
            public List<ItemDetails> call() {
                return dao.loadByCategoryId(id);
            }
        };
        Observable<List<ItemDetails>> observable = RxJavaPlugins.onAssembly(new ObservableFromCallable<>(callable));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …yCatId(id = categoryId) }");
        return observable;
    }

    public ItemDetailsRepositoryImpl(ItemDetailsDao itemDetailsDao) {
        Intrinsics.checkNotNullParameter(itemDetailsDao, "itemDetailsDao");
        this.dao = itemDetailsDao;
    }
}
