package e.b.c;

import androidx.appcompat.app.ActionBar;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity under its obfuscated name; the real one
 * (a superclass) does the work.
 */
public class j_2 extends AppCompatActivity {
    /** getDelegate */
    public AppCompatDelegate k0() {
        return new AppCompatDelegate(getDelegate());
    }

    /** getSupportActionBar; null when there is none. */
    public a l0() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? new a(actionBar) : null;
    }
}
