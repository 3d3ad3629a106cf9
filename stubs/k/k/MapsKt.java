package k.k;

import java.util.HashMap;

/** Stands for kotlin.collections.MapsKt. */
public final class MapsKt {
    private MapsKt() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(k.Pair<K, V>... pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return kotlin.collections.MapsKt.hashMapOf(real);
    }
}
