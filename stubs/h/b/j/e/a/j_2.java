package h.b.j.e.a;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableJust;

/** Stands for io.reactivex.internal.operators.observable.ObservableJust (final): subscribes to one. */
public final class j_2<T> extends h.b.b_2<T> {
    final ObservableJust<T> source;

    public j_2(T value) {
        source = new ObservableJust<>(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
