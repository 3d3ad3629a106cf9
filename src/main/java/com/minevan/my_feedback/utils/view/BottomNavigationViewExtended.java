/*
 * A bottom navigation bar that keeps its own selected index and forwards programmatic selections
 * to one of two listener kinds. setCurrentItem calls selectTab, which checks the matching menu
 * item and records currentIndex, then reports to a listener along with whether the selection was
 * unchanged. Taps go through a BottomNavListener built with this view in the constructor.
 */
package com.minevan.my_feedback.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import app.feedback.ui.BottomNavListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewExtended extends BottomNavigationView {
    public static final int DEFAULT_POSITION = 0;

    public int currentIndex = 0;
    public BottomNavigationViewExtended.OnTabSelectedListener tabListener;
    public BottomNavigationViewExtended.OnMenuItemSelectedListener menuItemListener;

    public BottomNavigationViewExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnNavigationItemSelectedListener(new BottomNavListener(this));
    }

    /**
     * Returns true when nothing changes, for a negative position or the current index. Otherwise
     * it checks only the item at position and unchecks the rest; for example, with currentIndex 0
     * and position 2, items 0 and 1 end up unchecked, item 2 checked, and false is returned.
     */
    public final boolean selectTab(int position) {
        if (position < 0) {
            return true;
        } else if (this.currentIndex == position) {
            return true;
        } else {
            for (int i = 0; i < this.getMenu().size(); ++i) {
                this.getMenu().getItem(i).setChecked(i == position);
            }

            this.currentIndex = position;
            return false;
        }
    }

    public final int indexOfMenuItem(MenuItem item) {
        for (int i = 0; i < this.getMenu().size(); ++i) {
            if (this.getMenu().getItem(i).equals(item)) {
                return i;
            }
        }

        // -1 means the item is not in this menu.
        return -1;
    }

    public int getCurrentItem() {
        return this.currentIndex;
    }

    public void setCurrentItem(int position) {
        boolean unchanged = this.selectTab(position);
        // The menu-item listener takes precedence; the tab listener is called only when no
        // menu-item listener is set.
        if (this.menuItemListener != null) {
            MenuItem menuItem = this.getMenu().getItem(position);
            this.menuItemListener.onMenuItemSelected(menuItem, unchanged);
        } else if (this.tabListener != null) {
            this.tabListener.onTabSelected(position, unchanged);
        }

    }

    public void setItemSelectedListener(BottomNavigationViewExtended.OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    public void setItemSelectedListener(BottomNavigationViewExtended.OnMenuItemSelectedListener listener) {
        this.menuItemListener = listener;
    }

    public interface OnMenuItemSelectedListener {
        boolean onMenuItemSelected(MenuItem item, boolean unchanged);
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean unchanged);
    }
}
