package e.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stands for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its obfuscated
 * name; the work is done by a real transaction from manager.beginTransaction().
 */
public class a {
    public final FragmentTransaction transaction;
    /** mAddToBackStack */
    public boolean g;
    /** mAllowAddToBackStack */
    public boolean h = true;
    /** mName */
    public String i;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** remove */
    public void e(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); the callers pass OP_ADD (1). */
    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss) */
    public int h(boolean allowStateLoss) {
        if (g) {
            transaction.addToBackStack(i);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
