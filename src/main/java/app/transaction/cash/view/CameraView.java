package app.transaction.cash.view;

import app.view.BaseView;

/**
 * View for the cash screen; openCamera is its one view-specific call.
 */
public interface CameraView extends BaseView {

    void openCamera();

}
