/*
 * Presenter contract for editing one transaction: update it, delete it, and give the currency
 * symbol to show.
 */
package app.transaction.update.presenter

import app.data.transaction.TransactionDetails
import app.presenter.Presenter
import app.updatetransaction.interactor.UpdateTransactionInteractor
import app.updatetransaction.view.UpdateTransactionView

interface UpdateTransactionPresenter<V : UpdateTransactionView, I : UpdateTransactionInteractor>
        : Presenter<V, I> {

    fun getCurrencySymbol(): String

    /**
     * Takes no argument, so the implementation must already hold the transaction it deletes.
     */
    suspend fun deleteTransaction()

    /**
     * Unlike deleteTransaction, the parameters here carry no nullness annotation.
     */
    suspend fun updateTransaction(transaction: TransactionDetails?)
}
