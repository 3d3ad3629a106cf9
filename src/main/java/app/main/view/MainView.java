/*
 * Declares the main screen view, whose onReady the presenter calls on attach.
 */
package app.main.view;

import app.view.BaseView;

public interface MainView extends BaseView {

    void onReady();
}
