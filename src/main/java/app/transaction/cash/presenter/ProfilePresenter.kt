package app.transaction.cash.presenter

import android.graphics.Bitmap

import app.feedback.model.LedgerEntryType
import app.presenter.Presenter
import app.transaction.cash.view.CameraView
import app.transaction.feature.interactor.TransactionInteractor

/**
 * Presenter for the cash camera view, backed by the transaction interactor.
 */
interface ProfilePresenter<V : CameraView, I : TransactionInteractor> : Presenter<V, I> {

    /**
     * Kotlin suspend signature: the continuation receives Unit, not a result value.
     */
    suspend fun updateProfile(name: LedgerEntryType?,
                         code: String,
                         note: String,
                         image: Bitmap?
    )



}
