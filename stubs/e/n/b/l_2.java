package e.n.b;

/**
 * Stands for androidx.fragment.app.DialogFragment under its obfuscated name; it is an m_2, whose
 * real superclass is DialogFragment, which does the work. D1 is bridged to getTheme. o0/p0 are
 * the flags DialogFragment.show sets (its own fields are private), kept for the callers that
 * set them before adding the dialog with e.n.b.a.
 */
public class l_2 extends m_2 {
    /** mDismissed */
    public boolean o0;
    /** mShownByMe */
    public boolean p0;

    @Override
    public int getTheme() {
        return D1();
    }

    public int D1() {
        return super.getTheme();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss); only (false, false), i.e. dismiss(), is called. */
    public void C1(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
