/*
 * Wraps the DAO in RxJava Observables for callers of the repository interface. Reads wait until
 * subscription, while insert and update write to the database when the method is called and then
 * emit a fixed Boolean.
 */
package app.category.db;

import io.reactivex.Observable;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailsRepositoryImpl implements CategoryDetailsRepository{

    public final CategoryDetailsDao categoryDetailsDao;

    public CategoryDetailsRepositoryImpl(CategoryDetailsDao categoryDetailsDao) {
        Intrinsics.checkNotNullParameter(categoryDetailsDao, "categoryDetailsDao");
        this.categoryDetailsDao = categoryDetailsDao;
    }

    @Override
    public Object loadById(int id, Continuation<? super Observable<CategoryDetails>> continuation) {
        // Nothing is queried until a subscriber arrives, and the query then runs on the
        // subscribing thread; when no row matches, the DAO's null makes fromCallable send an error
        // instead of an item.
        Callable<CategoryDetails> callable = () -> categoryDetailsDao.loadById(id);
        Observable<CategoryDetails> observable = Observable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026DetailsDao.loadById(id) }");
        return observable;
    }

    @Override
    public Object insert(List<CategoryDetails> categoryDetails, Continuation<? super Observable<Boolean>> continuation) {
        // The insert runs now, on the caller's thread, before any subscription; an empty list
        // emits false and a list of three emits true.
        categoryDetailsDao.insertAll(categoryDetails);
        Observable<Boolean> observable = Observable.just((categoryDetails.size() > 0));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(categoryDetails.count() > 0)");
        return observable;
    }

    @Override
    public Object update(CategoryDetails categoryDetails, Continuation<? super Observable<Boolean>> continuation) {
        // Emits true when the update changed at least one row; a missing or null id gives 0 and so
        // emits false.
        Observable<Boolean> observable = Observable.just(categoryDetailsDao.update(categoryDetails) > 0);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(categor…ory(categoryDetails) > 0)");
        return observable;
    }

    @Override
    public Object loadAll(Continuation<? super Observable<List<CategoryDetails>>> continuation) {
        Callable<List<CategoryDetails>> callable = () -> categoryDetailsDao.loadAll();
         Observable<List<CategoryDetails>> observable = Observable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026oryDetailsDao.loadAll() }");
        return observable;
    }

}
