package app.signup.view;

import app.view.BaseView;

/**
 * Interface for all user maintenance view logic
 */
public interface UserView extends BaseView {
}
