/*
 * Passes bottom navigation selections on to a BottomNavigationViewExtended. For each selected item
 * it marks the item checked and asks the view to select the tab at that item's index. It then
 * returns the answer of the menu item listener if one is set, otherwise that of the tab listener,
 * and false when neither is set.
 */
package app.feedback.ui;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.minevan.my_feedback.utils.view.BottomNavigationViewExtended;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationViewExtended navigationView;

    public BottomNavListener(BottomNavigationViewExtended navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BottomNavigationViewExtended view = this.navigationView;
        item.setChecked(true);
        boolean selected = view.selectTab(view.indexOfMenuItem(item));
        BottomNavigationViewExtended.OnMenuItemSelectedListener menuItemListener = view.menuItemListener;
        // The menu item listener takes precedence, and while it is set the tab listener is never
        // called.
        if (menuItemListener != null) {
            return menuItemListener.onMenuItemSelected(item, selected);
        }
        BottomNavigationViewExtended.OnTabSelectedListener tabListener = view.tabListener;
        return tabListener != null && tabListener.onTabSelected(view.indexOfMenuItem(item), selected);
    }
}
