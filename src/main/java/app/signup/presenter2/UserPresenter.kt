package app.signup.presenter2

import app.data.user.AdminUser
import app.presenter.Presenter
import app.signup.view.UserView
import app.user.feature.interactor.UserInteractor

/**
 * Interface for all user maintenance presenter class
 */
interface UserPresenter<V : UserView, I : UserInteractor> : Presenter<V, I> {

    /**
     * @param account {@link AdminUser}
     */
    suspend fun isNameExist(account: AdminUser): Boolean

    /**
     * @param account {@link AdminUser}
     */
    suspend fun saveData(account: AdminUser)

}
