package app.view;

import android.content.Context;
import android.os.Bundle;

import com.minevan.my_feedback.R;

import androidx.fragment.app.FragmentManager;
import e.n.b.l_2;
import androidx.fragment.app.Fragment;

public abstract class BaseDialogFragment extends l_2 implements BaseView {

    public BaseActivity activity;

    public BaseDialogFragment() {
        // empty constructor is necessary
    }

    @Override
    public void G0(Bundle bundle) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.G0(bundle);
        t1(false);
    }

    /**
     * Any fragment found under tag in manager is removed on a separate, committed transaction.
     * This fragment is then added to manager under the same tag.
     */
    public void showFragment(FragmentManager manager, String tag) {
        // drop any dialog already shown under this tag
        e.n.b.a removeTransaction = null;
        if (manager != null) {
            removeTransaction = new e.n.b.a(manager);
        }
        Fragment prev = manager != null ? manager.findFragmentByTag(tag) : null;
        if (prev != null && removeTransaction != null) {
            removeTransaction.e(prev);
            removeTransaction.h(false);
        }
        if (removeTransaction != null) {
            // Throws IllegalStateException when h is false, before g and i are changed.
            if (!removeTransaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            removeTransaction.g = true;
            removeTransaction.i = null;
        }

        // Both flags are set before the adding transaction is built, so it sees their new values.
        this.o0 = false;
        this.p0 = true;
        final e.n.b.a addTransaction = new e.n.b.a(manager);
        addTransaction.d(0, this, tag, 1);
        addTransaction.h(false);
    }

    @Override
    public void D0(Context context) {
        super.D0(context);
        // For any other context activity stays null, and showToast below does nothing.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public int D1() {
        // Every subclass uses dialogStyle unless it overrides D1.
        return R.style.dialogStyle;
    }

    public void onViewDestroyed() {
    }

    @Override
    public void M0() {
        super.M0();
        onViewDestroyed();
    }

    @Override
    public void showToast(String message) {
        if (this.activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void showToastRes(int message) {
        if (this.activity != null) {
            activity.showToast(activity.getString(message));
        }
    }

    @Override
    public void hideProgress() {
        if (this.activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public void showError(String message) {
        if (this.activity != null) {
            activity.showError(message);
        }
    }

    @Override
    public void showGeneralError() {
        if (this.activity != null) {
            activity.showToastRes(R.string.general_error);
            activity.finish();
        }
    }

    @Override
    public void closeScreen() {
        if (this.activity != null) {
            activity.finish();
        }
    }

    @Override
    public String getResString(int resString) {
        return java.util.Objects.requireNonNull(this.activity != null ? activity.getString(resString) : null);
    }
}
