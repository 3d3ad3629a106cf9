package app.presenter;

import app.data.Interactor;
import app.view.BaseView;
import app.feedback.model.UtilConstants;

import io.reactivex.disposables.CompositeDisposable;

/**
 * detachView disposes the subscriptions in the final compositeDisposable and drops the view; the
 * interactor stays, so a view attached again (a fragment's view made anew) can load.
 */
public abstract class BasePresenter<V extends BaseView, I extends Interactor> implements Presenter<V, I> {

    public V view;
    public I dataManager;
    public final CompositeDisposable compositeDisposable;

    public BasePresenter(I dataManager, UtilConstants schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    public I getInteractor() {
        return dataManager;
    }

    public V getView() {
        return view;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The disposal runs before the view is cleared, so it is still set while it happens.
        compositeDisposable.clear();
        this.view = null;
    }

}
