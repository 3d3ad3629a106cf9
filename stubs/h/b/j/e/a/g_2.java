package h.b.j.e.a;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.concurrent.Callable;

/** Stands for io.reactivex.internal.operators.observable.ObservableFromCallable (final): subscribes to one. */
public final class g_2<T> extends h.b.b_2<T> {
    final ObservableFromCallable<T> source;

    public g_2(Callable<? extends T> callable) {
        source = new ObservableFromCallable<>(callable);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
