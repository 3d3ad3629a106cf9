package b.g.b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stands for com.google.android.material.bottomnavigation.BottomNavigationView under its
 * obfuscated name; the real one does the work.
 */
public class c_2 extends BottomNavigationView {
    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** BottomNavigationView.OnNavigationItemSelectedListener, with onNavigationItemSelected as a. */
    public interface b_2 extends BottomNavigationView.OnNavigationItemSelectedListener {
        boolean a(MenuItem item);

        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return a(item);
        }
    }
}
