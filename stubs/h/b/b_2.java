package h.b;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;

/** Stands for io.reactivex.Observable: a real Observable, with the shrunk names of just and subscribe. */
public abstract class b_2<T> extends Observable<T> {
    /** Observable.just */
    public static <T> b_2<T> h(T item) {
        ObjectHelper.requireNonNull(item, "The item is null");
        return b.l.a.h_2.I(new h.b.j.e.a.j_2<>(item));
    }

    /** Observable.subscribe(onNext, onError, onComplete, onSubscribe) */
    public final Disposable j(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
