package h.b.i;

/** Stands for io.reactivex.functions.Consumer under its shrunk name: accept is a. */
public interface b_2 extends io.reactivex.functions.Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
