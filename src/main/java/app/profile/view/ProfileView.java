/*
 * Profile screen contract: render its content, report a finished save and expose its calendar
 * widget.
 */
package app.profile.view;

import app.view.BaseView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public interface ProfileView extends BaseView {

    public void render();

    public void onSaved();

    public MaterialCalendarView getCalendarView();

}
