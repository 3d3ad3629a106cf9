/*
 * Base dialog fragment that is injected before its creation continues and keeps a reference to its
 * host when that host is a BaseActivity. Each BaseView call is forwarded to that host. Without
 * such a host, every call except getResString does nothing, and getResString throws. onDestroyView
 * hands off to the onViewDestroyed hook.
 */
package app.view;

import android.content.Context;
import android.os.Bundle;

import com.minevan.my_feedback.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

    /**
     * Set in onAttach only when the host is a BaseActivity, and never cleared afterwards, so it
     * still points to the host after the fragment is detached.
     */
    public BaseActivity activity;

    public BaseDialogFragment() {
        // empty constructor is necessary
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so injected fields are filled before the rest of
        // creation and any subclass code use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        setHasOptionsMenu(false);
    }

    /**
     * Any fragment found under tag in manager is removed on a separate, committed transaction.
     * This fragment is then added to manager under the same tag.
     */
    public void showFragment(FragmentManager manager, String tag) {
        // drop any dialog already shown under this tag
        Fragment prev = manager != null ? manager.findFragmentByTag(tag) : null;
        if (prev != null) {
            manager.beginTransaction().remove(prev).commit();
        }

        show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    /**
     * Subclasses that override getTheme can use another style.
     */
    @Override
    public int getTheme() {
        // Every subclass uses dialogStyle unless it overrides getTheme.
        return R.style.dialogStyle;
    }

    /**
     * Empty hook, called after super.onDestroyView so a subclass can release state tied to the
     * destroyed view.
     */
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Repeats BaseActivity.showGeneralError step by step on the host: the general error toast,
        // then finish.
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
        // With no BaseActivity host the ternary yields null and requireNonNull throws
        // NullPointerException, so callers never receive null.
        return java.util.Objects.requireNonNull(this.activity != null ? activity.getString(resString) : null);
    }
}
