package k.o.c;

/**
 * Stands for kotlin.jvm.internal.Ref.BooleanRef (final): the boolean a closure shares with the
 * code that made it, in field e (element).
 */
public final class n_2 {
    public boolean e;
}
