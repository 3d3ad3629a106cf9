/*
 * Hosts the login layout as a fragment and ties a presenter to the lifetime of the fragment's
 * view. The fragment attaches itself in onViewCreated. It detaches in onDestroyView and again in
 * onDestroy, so detachView has to tolerate being called a second time. setupView, onViewDestroyed
 * and onClick do nothing.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.signup.interactor.SignupInteractorContract;
import app.signup.presenter.SignupPresenter;
import app.view.BaseFragment;
import app.view.BaseView;

import com.minevan.my_feedback.R;

public final class LoginFragment extends BaseFragment implements BaseView, View.OnClickListener {

    /**
     * Must be assigned before onViewCreated, because the lifecycle methods call it without a null
     * check.
     */
    public SignupPresenter<BaseView, SignupInteractorContract> presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView(), so the presenter lets go of the view first.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches before the base class handles the new view, so the presenter already holds this
        // fragment by then.
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
