/*
 * Sits between the shop info view and its interactor. Attaching stores the view and asks it to set
 * itself up. Saving passes the four company fields to the interactor and then reloads them.
 * Loading hands the stored values back to the view.
 */
package app.shopinfo.presenter;

import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.shopinfo.interactor.ShopInfoInteractorContract;
import app.shopinfo.view.ShopInfoView;
import app.view.BaseView;

public final class ShopInfoPresenter<V extends ShopInfoView, I extends ShopInfoInteractorContract> extends BasePresenter<V, I>
    implements ShopInfoPresenterContract<V, I> {
    public ShopInfoPresenter(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
        mvpView.initView();
    }

    @Override
    public void saveCompanyInfo(
        String companyName,
        String companyTag,
        String companyAddress,
        String companyRegistration
    ) {
        I interactor = getInteractor();
        if (interactor != null) {
            interactor.saveCompanyInfo(companyName,
                companyTag,
                companyAddress,
                companyRegistration);
        }
        // Reloading right after saving makes the view show what was just stored; it runs even when
        // the interactor is null.
        loadCompanyInfo();
    }

    @Override
    public void loadCompanyInfo() {
        V view = this.view;
        if (view != null) {
            I interactor = getInteractor();
            // With no interactor the view is given null instead of a map, so showCompanyInfo must
            // accept null; nothing happens when no view is attached.
            view.showCompanyInfo(interactor != null ? interactor.getCompanyInfo() : null);
        }
    }
}
