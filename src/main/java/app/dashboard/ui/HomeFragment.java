/*
 * Home screen fragment that shows a grid of three tiles and opens a different activity for each
 * tapped tile. onViewCreated attaches the injected presenter, and onDestroyView detaches it.
 * setupView fills the adapter's item list, registers this fragment as the click listener, and
 * hands the layout manager and adapter to the RecyclerView. onItemClick maps the tapped position
 * back to the tile added at that index.
 */
package app.dashboard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HomeAdapter;
import app.home.interactor.HomeInteractor;
import app.home.model.HomeModel;
import app.home.presenter.HomePresenter;
import app.view.BaseFragment;
import app.view.BaseView;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.ai_pos.view.PosActivity;
import com.minevan.my_feedback.ui.stock.view.StockActivity;
import com.minevan.my_feedback.ui.transaction_list.view.TransactionListActivity;

/**
 * Page 0 of the main shell: a two-column grid of tiles that open the point of sale, the stock and
 * the ledger.
 */
public final class HomeFragment extends BaseFragment implements BaseView, HomeAdapter.ItemClickListener {

    /**
     * Assigned from outside this class, and it must be set before onViewCreated runs.
     */
    public HomePresenter<BaseView, HomeInteractor> presenter;

    public GridLayoutManager layoutManager;

    public HomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attached before the superclass handles the view, so the presenter already holds this
        // view during that call.
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupView(View view) {
        // Tile order is the position order onItemClick reads.
        adapter.items.clear();
        // Because the list is cleared just above, a repeated setupView call leaves exactly these
        // three tiles.
        adapter.items.add(new HomeModel(R.drawable.ic_ai_pos, getString(R.string.home_pos)));
        adapter.items.add(new HomeModel(R.drawable.ic_store, getString(R.string.stock)));
        adapter.items.add(new HomeModel(R.drawable.ic_other, getString(R.string.home_ledger)));
        // Taps come back to onItemClick with the tile's position.
        adapter.listener = this;
        RecyclerView rv = view.findViewById(R.id.rvHome);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Positions 0, 1 and 2 match the tile order; any other position does nothing.
        if (position == 0) {
            startActivity(new Intent(requireContext(), PosActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(requireContext(), StockActivity.class));
        } else if (position == 2) {
            // The caller tag is passed to the list's own intent factory instead of building a bare
            // Intent.
            startActivity(TransactionListActivity.createIntent(requireContext(), "HomeFragment"));
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach in onViewCreated, so the presenter lets go of this view as the
        // view is torn down.
        presenter.detachView();
        super.onDestroyView();
    }
}
