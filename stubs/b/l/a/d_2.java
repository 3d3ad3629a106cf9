package b.l.a;

import com.maltaisn.calcdialog.CalcNumpadLayout;

/** Stands for com.maltaisn.calcdialog.CalcNumpadLayout (an enum): each constant names the real one. */
public enum d_2 {
    CALCULATOR(CalcNumpadLayout.CALCULATOR);

    public final CalcNumpadLayout layout;

    d_2(CalcNumpadLayout layout) {
        this.layout = layout;
    }
}
