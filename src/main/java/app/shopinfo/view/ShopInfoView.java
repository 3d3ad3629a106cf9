/*
 * Declares what the shop info screen must do: set itself up and display a map of company details.
 */
package app.shopinfo.view;

import app.view.BaseView;

import java.util.HashMap;

public interface ShopInfoView extends BaseView {
    void showCompanyInfo(HashMap<String, String> infoEntry);

    void initView();
}
