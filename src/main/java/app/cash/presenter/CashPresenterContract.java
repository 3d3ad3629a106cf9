/*
 * The presenter contract for the cash screen, which ties its view and interactor types together
 * without new methods.
 */
package app.cash.presenter;

import app.cash.interactor.CashInteractorContract;
import app.cash.view.CashView;
import app.presenter.Presenter;

public interface CashPresenterContract<V extends CashView, I extends CashInteractorContract>
        extends Presenter<V, I> {
}
