package e.t.b;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Stands for androidx.recyclerview.widget.DefaultItemAnimator under its obfuscated name.
 */
public class c_2 extends DefaultItemAnimator {
}
