package b.l.a;

import com.maltaisn.calcdialog.CalcDialog;
import com.maltaisn.calcdialog.CalcSettings;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * Stands for com.maltaisn.calcdialog.CalcSettings (package-private constructor and fields, so its
 * own type): the settings under their shrunk field names, which b.l.a.a copies into the real
 * CalcDialog's settings through their setters before it is shown.
 */
public final class f_2 {
    /** numberFormat, already set to at most Integer.MAX_VALUE integer digits */
    public NumberFormat f;
    /** maxIntDigits */
    public int g;
    /** numpadLayout */
    public d_2 h;
    /** isExpressionShown */
    public boolean i;
    /** isZeroShownWhenNoValue */
    public boolean j;
    /** isAnswerBtnShown */
    public boolean k;
    /** isSignBtnShown */
    public boolean l;
    /** isExpressionEditable */
    public boolean m;
    /** shouldEvaluateOnOperation */
    public boolean n;
    /** initialValue */
    public BigDecimal o;
    /** minValue */
    public BigDecimal p;
    /** maxValue */
    public BigDecimal q;
    /** isOrderOfOperationsApplied */
    public boolean r;

    /** Starts from the real CalcSettings defaults (the format and its digit limit only when set). */
    public f_2() {
        CalcSettings defaults = new CalcDialog().getSettings();
        h = d_2.CALCULATOR;
        i = defaults.isExpressionShown();
        j = defaults.isZeroShownWhenNoValue();
        k = defaults.isAnswerBtnShown();
        l = defaults.isSignBtnShown();
        m = defaults.isExpressionEditable();
        n = defaults.isShouldEvaluateOnOperation();
        o = defaults.getInitialValue();
        p = defaults.getMinValue();
        q = defaults.getMaxValue();
        r = defaults.isOrderOfOperationsApplied();
    }

    void copyTo(CalcSettings settings) {
        if (f != null) {
            // setNumberFormat takes the integer-digit limit from the format it is given.
            NumberFormat format = (NumberFormat) f.clone();
            format.setMaximumIntegerDigits(g);
            settings.setNumberFormat(format);
        }
        settings.setNumpadLayout(h.layout);
        settings.setExpressionShown(i);
        settings.setZeroShownWhenNoValue(j);
        settings.setAnswerBtnShown(k);
        settings.setSignBtnShown(l);
        settings.setExpressionEditable(m);
        settings.setShouldEvaluateOnOperation(n);
        settings.setInitialValue(o);
        settings.setMinValue(p);
        settings.setMaxValue(q);
        settings.setOrderOfOperationsApplied(r);
    }
}
