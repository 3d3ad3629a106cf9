package k;

/** Stands for kotlin.Pair (final): holds the real Pair that k.k.MapsKt.hashMapOf puts in the map. */
public final class Pair<A, B> {
    public final kotlin.Pair<A, B> pair;

    public Pair(A first, B second) {
        pair = new kotlin.Pair<>(first, second);
    }
}
