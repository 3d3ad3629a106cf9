package app.api.feature.view;

import app.view.BaseView;

/**
 * Interface for all maintenance view logic
 */
public interface ApiView extends BaseView {

    /**
     * Called by ApiPresenterImpl each time a view is attached.
     */
    void render();

}
