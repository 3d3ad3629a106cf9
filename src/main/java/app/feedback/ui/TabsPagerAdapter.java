/*
 * Feeds a fragment pager from two parallel lists, fragments and titles. The page count comes from
 * fragments alone, and each page index reads the same slot in both lists.
 */
package app.feedback.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * Appending to both lists together keeps index i pointing to the same page's fragment and
     * title, so getPageTitle stays in range.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabsPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
