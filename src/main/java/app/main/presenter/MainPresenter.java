/*
 * Binds the main presenter to a MainView and a MainInteractorContract, adding no methods.
 */
package app.main.presenter;

import app.main.interactor.MainInteractorContract;
import app.main.view.MainView;
import app.presenter.Presenter;

public interface MainPresenter<V extends MainView, I extends MainInteractorContract>
        extends Presenter<V, I> {
}
