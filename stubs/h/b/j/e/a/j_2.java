package h.b.j.e.a;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Stands for io.reactivex.internal.operators.observable.ObservableJust (final). */
public final class j_2<T> extends h.b.b_2<T> {
  final Observable<T> source;

  public j_2(T value) {
    source = Observable.just(value);
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    source.subscribe(observer);
  }
}
