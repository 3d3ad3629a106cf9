/*
 * Declares saving four company fields and reading them back as a map from string keys to string
 * values.
 */
package app.shopinfo.interactor;

import app.data.Interactor;

import java.util.HashMap;

public interface ShopInfoInteractorContract extends Interactor {
    void saveCompanyInfo(
        String companyName,
        String companyTag,
        String companyAddress,
        String companyRegistration
    );

    HashMap<String, String> getCompanyInfo();
}
