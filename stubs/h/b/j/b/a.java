package h.b.j.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Stands for io.reactivex.internal.functions.Functions: its constants under their shrunk names. */
public final class a {
    private a() {
    }

    /** Functions.EMPTY_ACTION */
    public static final Action c = Functions.EMPTY_ACTION;
    /** Functions.emptyConsumer() */
    public static final Consumer<Object> d = Functions.emptyConsumer();
    /** Functions.ON_ERROR_MISSING */
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;
}
