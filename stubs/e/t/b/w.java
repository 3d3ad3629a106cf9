package e.t.b;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.SnapHelper (as a variable type) under its obfuscated
 * name; m_2 implements it on the real LinearSnapHelper.
 */
public interface w {
    /** attachToRecyclerView */
    void a(RecyclerView recyclerView);
}
