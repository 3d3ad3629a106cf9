package app.feedback.ui;

import e.n.b.e0;
import e.n.b.l0;
import e.n.b.m_2;

import java.util.ArrayList;

public final class TabsPagerAdapter extends l0 {
    public final ArrayList<m_2> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        Object title = this.titles.get(position);
        return (CharSequence)title;
    }

    /**
     * Both lists grow together, so index i in each refers to the same tab.
     */
    public final void addFragment(m_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabsPagerAdapter(e0 manager) {
        super(manager);
    }
}
