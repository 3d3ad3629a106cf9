/*
 * Turns form input into a user record and one ledger transaction, and saves or looks up data
 * through the data manager. submitTransaction builds a new User or updates the first search match,
 * builds a TransactionDetails, and passes both to updateUser. updateUser inserts the user, copies
 * the returned id onto the transaction and shows it in the view. syncTransactions saves a list and
 * opens the transaction list on success, and loadUsers searches users by phone. Each method stops
 * early when view or dataManager is null, runs its Rx work on the io scheduler, and handles
 * results on the main thread. Each subscription is kept in the shared compositeDisposable.
 */
package app.due.presenter

import android.graphics.Bitmap
import app.data.transaction.TransactionDetails
import app.feedback.model.LedgerEntryType
import app.feedback.model.UtilConstants
import app.feedback.util.log.Log
import app.image.picker.ImagePickerUtils
import app.presenter.BasePresenter
import app.transaction.newdue.UserTransactionView
import app.user.dao.User
import app.usertransaction.feature.interactor.UserTransactionInteractor
import com.minevan.my_feedback.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class NewDuePresenter<V : UserTransactionView, I : UserTransactionInteractor> constructor(
    interactor: I,
    schedulerProvider: UtilConstants,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    UserTransactionPresenter<V, I> {

    override suspend fun syncTransactions(transactions: List<TransactionDetails>) {
        val view = this.view ?: return

        val dataManager = this.dataManager ?: return

        compositeDisposable.add(dataManager.saveTransactions(transactions)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a result equal to true counts as success; anything else goes to the general
                // error toast.
                if (it == true) {
                    view.showToastRes(R.string.update_success)
                    view.openTransactionList()

                } else {
                    view.showToastRes(R.string.general_error)
                }
            }, {
                view.showError(it.message)
            })

        )
    }

    override suspend fun loadUsers(phoneNo: String) {
        val view = this.view ?: return

        val dataManager = this.dataManager ?: return
        compositeDisposable.add(
            dataManager.searchUsers(phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The search result goes to the view as it arrives, including an empty
                        // result.
                        view.showUsers(it)
                    },
                    {
                        // the presenter's current view, which may have been detached meanwhile
                        this.view?.showError(it.message)
                    }
                )
        )
    }

    suspend fun updateUser(user: User, details: TransactionDetails) {
        val view = this.view ?: return

        val dataManager = this.dataManager ?: return
        compositeDisposable.add(dataManager.insertUser(user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                details.userId = id.toInt()
                // showTransactions takes a list, so the single transaction is wrapped in a
                // one-item list.
                val list = ArrayList<TransactionDetails>().apply {
                    add(details)
                }

                view.showTransactions(list)
                Log.printObject(list)
            }, {
                // the presenter's current view, which may have been detached meanwhile
                this.view?.showError(it.message)
            })
        )
    }

    override suspend fun submitTransaction(
        searchedList: List<User>?,
        ledgerEntryType: LedgerEntryType?,
        amount: String?,
        note: String?,
        userImage: Bitmap?,
        name: String?,
        phoneNo: String?
    ) {
        val imageByteArray: ByteArray? =
            userImage?.let { bitmap -> ImagePickerUtils.bitmapToByteArray(bitmap) }

        var user = User()
        // With no search match, a fresh user is built from the form fields, with a null id and
        // both timestamps set to now.
        if (searchedList.isNullOrEmpty()) {

            user.id = null
            user.name = name
            user.imageByte = imageByteArray
            user.phone = phoneNo
            user.createdAt = System.currentTimeMillis()
            user.updatedAt = System.currentTimeMillis()

        } else {
            // Only the first match is reused, and it is changed in place. Its name is always
            // replaced, even by null, but its image is kept unless a new bitmap was given.
            val oldUser = searchedList[0]
            oldUser.name = name
            imageByteArray?.let { byteArray ->
                oldUser.imageByte = byteArray
            }
            oldUser.updatedAt = System.currentTimeMillis()
            user = oldUser
        }
        // The enum constant's name is stored as the status, or null when no entry type was chosen.
        val paidStatus = ledgerEntryType?.name
        //create transaction details

        val currentTime = System.currentTimeMillis()
        val currentDate = Date(currentTime)
        // The pattern gives a zero-padded year-month-day string in the device's default time zone,
        // with no time of day.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(currentDate)

        val details = TransactionDetails(
            null,
            amount,
            paidStatus,
            null,
            note,
            imageByteArray,
            formattedDate,
            System.currentTimeMillis()
        )

        // The transaction reaches the view only after the user insert succeeds, and nothing
        // happens if view or dataManager is null.
        updateUser(user, details)

    }


}
