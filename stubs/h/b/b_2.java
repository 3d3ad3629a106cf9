package h.b;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Stands for io.reactivex.Observable. */
public abstract class b_2<T> extends Observable<T> {
  /** just */
  public static <T> b_2<T> h(T item) {
    return new Source<>(Observable.just(item));
  }

  /** An Observable under this type that subscribes to a real one. */
  static final class Source<T> extends b_2<T> {
    final Observable<T> source;

    Source(Observable<T> source) {
      this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
      source.subscribe(observer);
    }
  }
}
