/*
 * Presenter linking the settings view to its interactor. Attaching asks the view to load, fetching
 * pushes the stored map to the view, and saving writes through the interactor and then fetches
 * again so the view shows what was stored.
 */
package app.telsano.presenter;

import androidx.annotation.NonNull;

import app.telsano.interactor.TelsaNoInteractor;
import app.telsano.view.TelsaNoView;
import app.feedback.model.CurrencyType;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public final class TelsaNoPresenterImpl<V extends TelsaNoView, I extends TelsaNoInteractor>
        extends BasePresenter<V, I>
        implements TelsaNoPresenter<V, I>{

    public TelsaNoPresenterImpl(@NonNull I interactor, @NonNull UtilConstants schedulerProvider, @NonNull CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }

    @Override
    public void attachView(@NonNull V mvpView) {
        // The view is set before loadTelsaNo so a callback into fetchTelsaNo finds
        // it non-null.
        view = mvpView;
        mvpView.loadTelsaNo();
    }

    @Override
    public void fetchTelsaNo() {
        // Nothing happens without an attached view; without a data manager the view gets null.
        if (view != null)
            view.showTelsaNo(dataManager != null ? dataManager.getTelsaNo() : null);
    }

    @Override
    public void saveTelsaNo(CurrencyType currencyType, String serviceCharge, String deliveryCharge, String packagingCharge) {
        if (dataManager != null)
            dataManager.saveTelsaNo(currencyType, serviceCharge, deliveryCharge, packagingCharge);
        // Called after the write, so the map shown reflects the new values; it still runs when
        // there is no data manager.
        fetchTelsaNo();
    }
}
