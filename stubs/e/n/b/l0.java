package e.n.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stands for androidx.fragment.app.FragmentPagerAdapter under its obfuscated name; getCount and
 * getPageTitle are bridged to the obfuscated c() and e(int).
 */
public abstract class l0 extends FragmentPagerAdapter {
    public l0(FragmentManager manager) {
        super(manager);
    }

    public abstract int c();

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
