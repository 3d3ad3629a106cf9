package k;

/** Stands for kotlin.Pair (final): holds the real Pair that k.k.c_2.a puts in the map. */
public final class c_2<A, B> {
    public final kotlin.Pair<A, B> pair;

    public c_2(A first, B second) {
        pair = new kotlin.Pair<>(first, second);
    }
}
