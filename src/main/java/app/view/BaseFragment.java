/*
 * Base fragment that is injected in onCreate before super runs and records a BaseActivity host in
 * onAttach. onViewCreated passes the new view to the subclass's setupView, and onDestroyView calls
 * the onViewDestroyed hook after the superclass has run. Each BaseView call, as well as
 * showProgress, goes to the host's matching helper, which holds the single toast and progress
 * dialog shared by all of that activity's fragments.
 */
package app.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.minevan.my_feedback.R;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

/**
 * Each view call forwards to the host only when it is a BaseActivity. Otherwise the call is
 * dropped, except getResString, which throws.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Assigned only in onAttach and never cleared, so it outlives detachment.
     */
    public BaseActivity activity;

    public BaseFragment() {
        // empty constructor is necessary
    }

    @Override
    public void onCreate(Bundle bundle) {
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        setHasOptionsMenu(false);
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
    public void showToastRes(int message) {
        if (this.activity != null) {
            activity.showToast(activity.getString(message));
        }
    }

    /**
     * Applies the same null fallback as BaseActivity.showError, inline: a null message shows the
     * general error string.
     */
    @Override
    public void showError(String message) {
        if (this.activity != null) {
            if (message != null) {
                activity.showToast(message);
            } else {
                activity.showToastRes(R.string.general_error);
            }
        }
    }

    /**
     * Called from onViewCreated with the fragment's freshly created view, so subclasses set up
     * their widgets here.
     */
    public abstract void setupView(View view);

    /**
     * Shows the host's progress dialog, which replaces any dialog the host is already showing.
     */
    public void showProgress() {
        if (this.activity != null) {
            activity.showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if (this.activity != null) {
            activity.hideProgress();
        }
    }

    public void onViewDestroyed() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.setupView(view);
    }

    @Override
    public String getResString(int resString) {
        // A missing BaseActivity host makes this throw NullPointerException instead of returning
        // null.
        return Objects.requireNonNull(this.activity != null ? activity.getString(resString) : null);
    }
}
