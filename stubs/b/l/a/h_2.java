package b.l.a;

import io.reactivex.plugins.RxJavaPlugins;

/** Stands for the members R8 merged into this holder; here RxJavaPlugins.onAssembly. */
public final class h_2 {
  private h_2() {
  }

  /** RxJavaPlugins.onAssembly */
  public static <T> h.b.b_2<T> I(h.b.b_2<T> source) {
    return (h.b.b_2<T>) RxJavaPlugins.onAssembly(source);
  }
}
