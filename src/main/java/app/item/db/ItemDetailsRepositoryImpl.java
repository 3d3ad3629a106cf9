package app.item.db;

import h.b.b_2;
import h.b.j.e.a.g_2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsRepositoryImpl implements ItemDetailsRepository {

    public final ItemDetailsDao dao;

    @Override
    public Object insertAll(List<ItemDetails> $this$insertAll, Continuation<? super b_2<Boolean>> $completion) {
        dao.insertAll(
                $this$insertAll
        );

        b_2<Boolean> observable =
                b_2.h($this$insertAll.size() > 0);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(itemDetails.count() > 0)");
        return observable;
    }

    @Override
    public Object getById(int id, Continuation<? super b_2<ItemDetails>> $completion) {
        // Nothing is queried at this point. loadById runs only when the Callable itself is called.
        Callable<ItemDetails> callable = new Callable<ItemDetails>() {
            @Override
            public ItemDetails call() {
                return dao.loadById(id);
            }
        };
        b_2<ItemDetails> observable = b.l.a.h_2.I(new g_2<>(callable));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …DetailsDao.loadById(id) }");
        return observable;
    }

    @Override
    public Object insert(ItemDetails $this$insert, Continuation<? super b_2<Boolean>> $completion) {
        dao.update(
                $this$insert
        );
        b_2<Boolean> observable = b_2.h(true);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(true)");
        return observable;
    }

    @Override
    public Object getByCategoryId(int id, Continuation<? super b_2<List<ItemDetails>>> $completion) {
        Callable<List<ItemDetails>> callable = new Callable<List<ItemDetails>>() {
            @Override
            public List<ItemDetails> call() {
                return dao.loadByCategoryId(id);
            }
        };
        b_2<List<ItemDetails>> observable = b.l.a.h_2.I(new g_2<>(callable));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …yCatId(id = categoryId) }");
        return observable;
    }

    public ItemDetailsRepositoryImpl(ItemDetailsDao itemDetailsDao) {
        Intrinsics.checkNotNullParameter(itemDetailsDao, "itemDetailsDao");
        this.dao = itemDetailsDao;
    }
}
