package k.o.c;

/**
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker (final with a private constructor, so
 * its own type): a parameter type that is always passed null.
 */
public final class f_2 {
  private f_2() {
  }
}
