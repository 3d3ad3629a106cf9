/*
 * Presenter for the api feature that passes its interactor, scheduler provider and disposable
 * container up to BasePresenter. It changes only how a view is attached: the view is stored in the
 * inherited field and then told to render at once, so each attach causes a render.
 */
package app.api.feature.presenter;

import app.api.feature.interactor.ApiInteractor;
import app.api.feature.view.ApiView;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;

/**
 * Presenter implementation for the Api feature
 */
public final class ApiPresenterImpl<V extends ApiView, I extends ApiInteractor> extends BasePresenter<V, I> implements ApiPresenter<V, I> {


    public ApiPresenterImpl(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        view.render();
    }
}
