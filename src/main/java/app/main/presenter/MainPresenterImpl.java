/*
 * Drives the main screen. The constructor hands the interactor, scheduler constants and disposable
 * container to BasePresenter. Attaching a view stores it in the inherited view field and then
 * immediately calls its onReady.
 */
package app.main.presenter;

import app.main.interactor.MainInteractorContract;
import app.main.view.MainView;
import app.presenter.BasePresenter;
import app.view.BaseView;
import app.feedback.model.UtilConstants;

public final class MainPresenterImpl<V extends MainView, I extends MainInteractorContract>
        extends BasePresenter<V, I> implements MainPresenter<V, I> {

    public MainPresenterImpl(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(interactor,schedulerProvider,disposable);
    }

    @Override
    public void attachView(V mvpView) {
        // The view is assigned before onReady runs, so anything onReady triggers on this presenter
        // already sees the attached view.
        view = mvpView;
        mvpView.onReady();
    }
}
