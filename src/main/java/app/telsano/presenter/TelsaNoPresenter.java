package app.telsano.presenter;

import app.telsano.interactor.TelsaNoInteractor;
import app.telsano.view.TelsaNoView;
import app.feedback.model.CurrencyType;
import app.presenter.Presenter;

/**
 * After a save, TelsaNoPresenterImpl reads the settings back and pushes them to the view.
 */
public interface TelsaNoPresenter<V extends TelsaNoView, I extends TelsaNoInteractor>
        extends Presenter<V, I> {

    void fetchTelsaNo();

    void saveTelsaNo(CurrencyType currencyType, String serviceCharge,
                            String deliveryCharge, String packagingCharge);
}
