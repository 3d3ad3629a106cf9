/*
 * Extends the generic presenter contract for shop info screens with saving the four company fields
 * and loading them back for display.
 */
package app.shopinfo.presenter;

import app.presenter.Presenter;
import app.shopinfo.interactor.ShopInfoInteractorContract;
import app.shopinfo.view.ShopInfoView;

public interface ShopInfoPresenterContract<V extends ShopInfoView, I extends ShopInfoInteractorContract> extends Presenter<V, I> {
    void saveCompanyInfo(
        String companyName,
        String companyTag,
        String companyAddress,
        String companyRegistration
    );

    void loadCompanyInfo();
}
