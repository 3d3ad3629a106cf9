package e.b.c;

import androidx.appcompat.widget.Toolbar;

/**
 * Stands for androidx.appcompat.app.AppCompatDelegate (the result of j_2.k0()); it wraps the
 * activity's real delegate.
 */
public class AppCompatDelegate {
    public final androidx.appcompat.app.AppCompatDelegate delegate;

    public AppCompatDelegate(androidx.appcompat.app.AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** setSupportActionBar */
    public void x(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }
}
