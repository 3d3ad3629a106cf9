package app.api.feature.presenter;

import app.api.feature.interactor.ApiInteractor;
import app.api.feature.view.ApiView;
import app.presenter.Presenter;

/**
 * Presenter for the Api feature
 */
public interface ApiPresenter<V extends ApiView, I extends ApiInteractor> extends Presenter<V, I> {


}
