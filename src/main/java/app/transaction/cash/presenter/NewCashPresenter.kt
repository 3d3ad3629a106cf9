package app.transaction.cash.presenter

import android.graphics.Bitmap

import app.feedback.model.LedgerEntryType
import app.presenter.Presenter
import app.transaction.cash.view.NewCashView
import app.transaction.feature.interactor.TransactionInteractor

/**
 * Presenter for the new cash entry view, backed by the transaction interactor.
 */
interface NewCashPresenter<V : NewCashView, I : TransactionInteractor> : Presenter<V, I> {

    /**
     * Kotlin suspend signature: the continuation receives Unit, not a result value.
     */
    suspend fun saveCashEntry(type: LedgerEntryType?,
                         amount: String,
                         note: String,
                         image: Bitmap?
    )



}
