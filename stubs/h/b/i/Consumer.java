package h.b.i;

/** Stands for io.reactivex.functions.Consumer. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
