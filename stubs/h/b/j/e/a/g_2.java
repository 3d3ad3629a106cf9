package h.b.j.e.a;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

/** Stands for io.reactivex.internal.operators.observable.ObservableFromCallable (final). */
public final class g_2<T> extends h.b.b_2<T> {
  final Observable<T> source;

  public g_2(Callable<? extends T> callable) {
    source = Observable.fromCallable(callable);
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    source.subscribe(observer);
  }
}
