/*
 * Declares the attach and detach pair that binds a presenter to its view.
 */
package app.presenter;

import app.data.Interactor;
import app.view.BaseView;

public interface Presenter<V extends BaseView, I extends Interactor> {
    void attachView(V view);

    void detachView();

}
