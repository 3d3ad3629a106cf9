/*
 * Presenter contract for the new-transaction screen: it syncs transaction lists, looks users up by
 * a phone number string, and submits one entry.
 */
package app.due.presenter

import android.graphics.Bitmap

import app.data.transaction.TransactionDetails
import app.feedback.model.LedgerEntryType
import app.presenter.Presenter
import app.transaction.newdue.UserTransactionView
import app.usertransaction.feature.interactor.UserTransactionInteractor
import app.user.dao.User

interface UserTransactionPresenter<V : UserTransactionView, I : UserTransactionInteractor> : Presenter<V, I> {

    suspend fun syncTransactions(transactions: List<TransactionDetails>)

    suspend fun loadUsers(phoneNo: String)

    /**
     * Every parameter is nullable, including the list of users found earlier, so an implementation
     * must cope with any of them being absent.
     */
    suspend fun submitTransaction(
            searchedList: List<User>?,
            ledgerEntryType: LedgerEntryType?,
            amount: String?,
            note: String?,
            userImage: Bitmap?,
            name: String?,
            phoneNo: String?
    )

}
