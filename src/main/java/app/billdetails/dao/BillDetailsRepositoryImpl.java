/*
 * Wraps BillDetailsDao calls in RxJava Observables. insert writes first and then emits whether the
 * list was non-empty. getActiveBills defers its query until the Observable is subscribed.
 */
package app.billdetails.dao;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BillDetailsRepositoryImpl implements BillDetailsRepository {

  public final BillDetailsDao billDetailsDao;

  @Override
  public Object insert(List<BillDetails> billDetails, Continuation<? super Observable<Boolean>> continuation) {
    // The write runs immediately on the calling thread, before any Observable is built.
    billDetailsDao.insert(billDetails);
    // Emits true for a non-empty list and false for an empty one, based on list size, not on rows
    // written; if the DAO throws, no Observable is returned.
    Observable<Boolean> observable = Observable.just(billDetails.size() > 0);
    Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(billDetails.count() > 0)");
    return observable;
  }

  @Override
  public Object getActiveBills(boolean isRunning, Continuation<? super Observable<List<BillDetails>>> continuation) {
    Callable query = new Callable<List<? extends BillDetails>>() {
      @Override
      public List<BillDetails> call() {
        return billDetailsDao.getActiveBills(isRunning);
      }
    };
    // fromCallable runs the query on each subscription, on whichever thread the subscriber uses,
    // and emits the list once.
    Observable activeBills = Observable.fromCallable(query);
    Intrinsics.checkNotNullExpressionValue(activeBills, "Observable.fromCallable …dActiveBills(isRunning) }");
    return activeBills;
  }

  public BillDetailsRepositoryImpl(BillDetailsDao billDetailsDao) {
    Intrinsics.checkNotNullParameter(billDetailsDao, "billDetailsDao");
    this.billDetailsDao = billDetailsDao;
  }
}
