package e.t.b;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.LinearSnapHelper under its obfuscated name; the real one
 * does the work.
 */
public class m_2 extends LinearSnapHelper implements w {
    @Override
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
