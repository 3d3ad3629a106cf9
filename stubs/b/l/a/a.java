package b.l.a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.maltaisn.calcdialog.CalcDialog;

import java.math.BigDecimal;

/**
 * Stands for com.maltaisn.calcdialog.CalcDialog, which here must be an e.n.b.l_2 (the real one
 * extends AppCompatDialogFragment): a dialog fragment without a dialog of its own that shows a
 * real CalcDialog as its child, with the settings t0. The value the real one reports goes to the
 * callback the real one would use (the parent fragment, else the activity), and this fragment
 * leaves when the real one is closed.
 */
public class a extends e.n.b.l_2 implements CalcDialog.CalcDialogCallback {
    /** settings */
    public final f_2 t0 = new f_2();

    /** Stands for CalcDialog.CalcDialogCallback: onValueEntered is S. */
    public interface o extends CalcDialog.CalcDialogCallback {
        void S(int requestCode, BigDecimal value);

        @Override
        default void onValueEntered(int requestCode, BigDecimal value) {
            S(requestCode, value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                if (fragment.isRemoving() && !isRemoving()) {
                    dismissAllowingStateLoss();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            CalcDialog calcDialog = new CalcDialog();
            t0.copyTo(calcDialog.getSettings());
            calcDialog.show(getChildFragmentManager(), "calc_dialog");
        }
    }

    @Override
    public void onValueEntered(int requestCode, BigDecimal value) {
        Fragment parent = getParentFragment();
        Object callback = parent instanceof CalcDialog.CalcDialogCallback ? parent : getActivity();
        if (callback instanceof CalcDialog.CalcDialogCallback) {
            ((CalcDialog.CalcDialogCallback) callback).onValueEntered(requestCode, value);
        }
    }
}
