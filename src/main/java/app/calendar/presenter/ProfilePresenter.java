package app.calendar.presenter;

import app.presenter.Presenter;
import app.profile.interactor.ProfileInteractorContract;
import app.profile.view.ProfileView;
import app.user.dao.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfilePresenter<V extends ProfileView, I extends ProfileInteractorContract> extends Presenter<V, I> {

    Object updateUser(User user, Continuation<? super Unit> continuation);

}
