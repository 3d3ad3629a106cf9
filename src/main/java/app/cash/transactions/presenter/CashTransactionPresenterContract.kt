/*
 * Presenter contract binding the cash transaction view to its interactor; loading the transactions
 * is a suspending call.
 */
package app.cash.transactions.presenter

import app.cash.transactions.interactor.CashTransactionInteractorContract
import app.cash.transactions.view.CashTransactionView
import app.presenter.Presenter

interface CashTransactionPresenterContract<V : CashTransactionView,
        I : CashTransactionInteractorContract> : Presenter<V, I> {
    suspend fun loadCashTransactions()
}
