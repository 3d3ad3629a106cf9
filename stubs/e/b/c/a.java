package e.b.c;

import androidx.appcompat.app.ActionBar;

/**
 * Stands for androidx.appcompat.app.ActionBar under its obfuscated name; it wraps the activity's
 * real action bar.
 */
public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowHomeEnabled */
    public void n(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    /** setTitle */
    public void p(CharSequence title) {
        actionBar.setTitle(title);
    }
}
