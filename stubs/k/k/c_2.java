package k.k;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Stands for the merged kotlin.collections facades MapsKt and CollectionsKt. */
public final class c_2 {
    private c_2() {
    }

    /** MapsKt.hashMapOf */
    @SafeVarargs
    public static <K, V> HashMap<K, V> a(k.c_2<K, V>... pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.hashMapOf(real);
    }

    /** CollectionsKt.listOf */
    public static <T> List<T> b(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
