/*
 * A contract for the cash interactor that adds no methods to Interactor.
 */
package app.cash.interactor;

import app.data.Interactor;

public interface CashInteractorContract extends Interactor {
}
