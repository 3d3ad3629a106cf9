package app.due.view;

import app.user.dao.User;
import app.view.BaseView;

/**
 * View of the customer due details page; the presenter hands it the loaded customer.
 */
public interface DueDetailsView extends BaseView {
    void showUser(User user);
}
