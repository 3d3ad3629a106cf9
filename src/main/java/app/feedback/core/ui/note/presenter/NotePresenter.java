/*
 * Passes the note screen's interactor, scheduler source and disposable bag straight to
 * BasePresenter. It declares nothing beyond this constructor, so all its behaviour comes from
 * BasePresenter.
 */
package app.feedback.core.ui.note.presenter;

import app.feedback.core.ui.note.interactor.NoteInteractor;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the note screen.
 */
public final class NotePresenter<V extends BaseView, I extends NoteInteractor> extends BasePresenter<V, I> {

    public NotePresenter(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
