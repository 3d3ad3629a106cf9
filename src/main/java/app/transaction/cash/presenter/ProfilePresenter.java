package app.transaction.cash.presenter;

import android.graphics.Bitmap;

import app.feedback.model.LedgerEntryType;
import app.presenter.Presenter;
import app.transaction.cash.view.CameraView;
import app.transaction.feature.interactor.TransactionInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Presenter for the cash camera view, backed by the transaction interactor.
 */
public interface ProfilePresenter<V extends CameraView, I extends TransactionInteractor> extends Presenter<V, I> {

    /**
     * Kotlin suspend signature: the continuation receives Unit, not a result value.
     */
    Object updateProfile(LedgerEntryType name,
                         String seller,
                         String parent,
                         Bitmap inputPhotos,
                         Continuation<? super Unit> continuation
    );



}
