/*
 * Hosts the tips list: it inflates fragment_tips, then setupView finds the rvTips RecyclerView and
 * gives it an item animator, the layout manager and a TipsAdapter. The adapter starts on its own
 * empty list, and its row count is the size of adapter.tips. A HashMap caches views by id and is
 * emptied when the view is destroyed, so it never hands back views from an old layout. The
 * presenter gets this fragment as its view in onViewCreated and onResume and loses it in onPause
 * and onDestroyView.
 */
package app.feedback.tips.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.mvp.interactor.FeedbackInteractorContract;
import app.feedback.mvp.presenter.FeedbackPresenterContract;
import app.feedback.tips.ui.adapter.TipsAdapter;
import app.image.picker.ImagePickerUtils;
import app.view.BaseFragment;
import app.view.BaseView;

import com.minevan.my_feedback.R;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.HashMap;

public final class TipsFragment extends BaseFragment implements BaseView {

    public FeedbackPresenterContract<BaseView, FeedbackInteractorContract> presenter;

    /**
     * Mask 1 makes TipsAdapter ignore the null list and create an empty ArrayList of its own.
     */
    public TipsAdapter adapter = new TipsAdapter(null, 1);

    public LinearLayoutManager layoutManager;

    /**
     * Maps view ids to views found under getView(); it is created on first use in setupView and
     * stays null before that.
     */
    public HashMap viewCache;

    /**
     * Empties the id-to-view cache; does nothing while the map has not been created yet.
     */
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaching before calling super means the presenter is already attached for any work the
        // base onViewCreated does.
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupView(View view) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Cached lookup of the list view
        View listView = (View)this.viewCache.get(R.id.rvTips);
        // On a cache miss the view is looked up under getView() and stored; when there is no
        // fragment view yet, nothing is cached and listView stays null.
        if (listView == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                listView = null;
            } else {
                listView = fragmentView.findViewById(R.id.rvTips);
                viewCache.put(R.id.rvTips, listView);
            }
        }
        RecyclerView rv = (RecyclerView) listView;
        rv.setItemAnimator(new DefaultItemAnimator());
        // Marks the RecyclerView as not resizing when the adapter's contents change, so adapter
        // updates do not trigger a relayout of the list itself.
        rv.setHasFixedSize(true);
        ImagePickerUtils.disableOverScroll(rv);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // detached again in onPause
        this.presenter.attachView(this);
    }

    @Override
    public void onPause() {
        this.presenter.detachView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        this.presenter.detachView();
        super.onDestroyView();
        // The cache is cleared after super returns so no view from the destroyed layout stays
        // reachable through it; the next setupView fills it again from the new view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
