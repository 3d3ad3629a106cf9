package app.telsano.view;

import app.view.BaseView;

import java.util.HashMap;

/**
 * showTelsaNo can receive null when the presenter has no data manager.
 */
public interface TelsaNoView extends BaseView {

    void loadTelsaNo();

    void showTelsaNo(HashMap<String, String> telsaNo);
}
