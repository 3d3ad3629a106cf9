package b.c.a.a;

/** Stands for an R8 outline helper (StringBuilder calls moved out of toString methods). */
public final class a {
  private a() {
  }

  /** new StringBuilder(s) */
  public static StringBuilder n(String s) {
    return new StringBuilder(s);
  }

  /** append, append, toString */
  public static String j(StringBuilder builder, Object value, String suffix) {
    return builder.append(value).append(suffix).toString();
  }
}
