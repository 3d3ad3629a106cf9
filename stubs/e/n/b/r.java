package e.n.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stands for androidx.fragment.app.FragmentActivity under its obfuscated name. The code needs
 * it below AppCompatActivity (e.b.c.AppCompatActivity and e.b.c.j_2 extend it, and fragments
 * return it from K()), so it extends the real AppCompatActivity, a FragmentActivity.
 */
public class r extends AppCompatActivity {
    /** getSupportFragmentManager */
    public FragmentManager g0() {
        return getSupportFragmentManager();
    }
}
