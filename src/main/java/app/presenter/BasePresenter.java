package app.presenter;

import app.data.Interactor;
import app.view.BaseView;
import app.feedback.model.UtilConstants;

import io.reactivex.disposables.CompositeDisposable;

/**
 * detachView disposes the final compositeDisposable, which is never replaced. attachView restores
 * only view, so dataManager stays null for this instance after a detach.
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
        // The disposal runs before the references are cleared, so view and dataManager are still
        // set while it happens.
        compositeDisposable.dispose();
        this.view = null;
        this.dataManager = null;
    }

}
