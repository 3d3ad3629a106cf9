package app.signup.presenter;

import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.signup.interactor.SignupInteractorContract;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An implementation of Signup Presenter.
 *
 * @param <V> View Contract to be implemented
 * @param <I> Interactor Contract to be implemented
 */
public final class SignupPresenterImpl<V extends app.view.BaseView, I extends SignupInteractorContract> extends BasePresenter<V, I> implements SignupPresenter<V, I> {

    /**
     * Passes all three arguments unchanged to BasePresenter; this class adds no behaviour of its
     * own.
     */
    public SignupPresenterImpl(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
