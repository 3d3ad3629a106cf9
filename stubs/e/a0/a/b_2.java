package e.a0.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands for androidx.viewpager.widget.ViewPager under its obfuscated name; the real one does the
 * work.
 */
public class b_2 extends ViewPager {
    /** mPopulatePending (the real field is private; setCurrentItem clears it itself) */
    public boolean z;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setCurrentItem(item, smoothScroll) */
    public void w(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /**
     * setCurrentItemInternal(item, smoothScroll, always, velocity) is package-private; the callers
     * pass always=false and velocity 0, which is what setCurrentItem(item, smoothScroll) does.
     */
    public void x(int item, boolean smoothScroll, boolean always, int velocity) {
        setCurrentItem(item, smoothScroll);
    }
}
