package k.t;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt. */
public final class f_2 {
    private f_2() {
    }

    /** toIntOrNull */
    public static Integer k(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
