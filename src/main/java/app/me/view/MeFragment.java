/*
 * Shows a settings list of five rows and sends each tap to a screen or an action. setupView finds
 * the list view through a small id cache and wires the injected layout manager, with this fragment
 * as click listener. It then replaces the adapter's rows. The presenter is attached in
 * onViewCreated and detached in onDestroyView and onDestroy. It and the layout manager must be
 * injected before these run, or each access throws UninitializedPropertyAccessException. The
 * language row opens a picker dialog whose choice is handled by LanguageSelectListener.
 */
package app.me.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.me.interactor.LanguageInteractor;
import app.me.presenter.LanguagePresenter;
import app.feedback.me.ui.MeAdapter;
import app.settings.model.SettingsModel;
import app.image.picker.ImagePickerUtils;
import app.view.BaseFragment;
import app.view.BaseView;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.other.view.OtherActivity;
import com.minevan.my_feedback.ui.shop_info.view.ShopInfoActivity;
import com.minevan.my_feedback.ui.utility_bill.view.UtilityBillActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeFragment extends BaseFragment implements BaseView, MeAdapter.OnItemClickListener {


    /**
     * Filled by field injection; each lifecycle method below throws if it is still null.
     */
    @Inject
    public LanguagePresenter<BaseView, LanguageInteractor> presenter;

    /**
     * Maps view ids, boxed to Integer, to the views found for them.
     */
    public HashMap viewCache;

    /**
     * setupView clears and refills its items list, so that list must accept changes.
     */
    public MeAdapter adapter = new MeAdapter(null, 1);

    /**
     * Filled by field injection; setupView throws if it is still null.
     */
    @Inject
    public LinearLayoutManager layoutManager;

    @Override
    public void setupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Cache of views by id, created on first use. It is cleared in onDestroyView and
        // onViewDestroyed, so lookups after that find the views again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A miss here falls through to a search of the fragment's root view.
        View listView = (View) viewCache.get(R.id.rvMe);
        if (listView == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                listView = null;
            } else {
                listView = fragmentView.findViewById(R.id.rvMe);
                // The result is stored even when findViewById returns null, so the next call
                // searches again rather than keeping the miss.
                viewCache.put(R.id.rvMe, listView);
            }
        }
        RecyclerView rvMe = (RecyclerView) listView;
        rvMe.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that its own size does not depend on adapter content, so content
        // changes need not lay out the list itself again.
        rvMe.setHasFixedSize(true);
        ImagePickerUtils.disableOverScroll(rvMe);

        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        rvMe.setLayoutManager(layoutManager);
        // Set before the adapter is attached, so taps on rows reach onItemClick.
        adapter.listener = this;
        rvMe.setAdapter(adapter);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");

        // The order of these rows fixes the positions in onItemClick: 0 shop info, 1 language, 2
        // utility settings, 3 other, 4 policy.
        List<SettingsModel> settingsModels = CollectionsKt.listOf(new SettingsModel[]{
                new SettingsModel(context.getString(R.string.shop_info), R.drawable.ic_store),
                new SettingsModel(context.getString(R.string.language), R.drawable.ic_language),
                new SettingsModel(context.getString(R.string.utility_settings), R.drawable.ic_utility),
                new SettingsModel(context.getString(R.string.other), R.drawable.ic_other),
                new SettingsModel(context.getString(R.string.policy), R.drawable.ic_policy)});
        // Clearing first makes a repeated setupView replace the rows instead of appending a second
        // set of five; notifyDataSetChanged then redraws every row.
        adapter.items.clear();
        adapter.items.addAll(settingsModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // When presenter was never injected this throws instead of detaching, and super.onDestroy
        // is not reached.
        LanguagePresenter<BaseView, LanguageInteractor> presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        LanguagePresenter<BaseView, LanguageInteractor> presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
            super.onDestroyView();
            // Cleared after super, so setupView will not return views from the destroyed hierarchy
            // for a new one.
            if (viewCache != null) {
                viewCache.clear();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent;
        // position follows the row order built in setupView. Any other position does nothing.
        if (position != 0) {
            if (position == 1) {

                // requireActivity throws if the fragment is not attached, so the dialog can only
                // be built while attached.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
                dialogBuilder.setIcon(R.drawable.ic_ai_pos);
                dialogBuilder.setTitle(getString(R.string.halkhata));

                ArrayAdapter languages = new ArrayAdapter(requireActivity(), android.R.layout.select_dialog_item);

                // These two codes are the only choices; the tapped string goes unchanged to
                // setAppLanguage and to the presenter.
                languages.addAll(CollectionsKt.listOf(new String[]{"bn", "en"}));

                // Cancel uses the shared DismissListener, which only closes the dialog.
                dialogBuilder.setNegativeButton(getString(R.string.cancel), DismissListener.INSTANCE);
                // The same ArrayAdapter goes to the listener, so its index lookup matches the rows
                // shown.
                dialogBuilder.setAdapter(languages, new LanguageSelectListener(this, languages));
                dialogBuilder.show();
                return;
            } else if (position != 2) {
                if (position == 3) {
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Intrinsics.checkNotNullParameter(context, "context");
                    intent = new Intent(context, OtherActivity.class);
                } else if (position == 4) {
                    // Opens a fixed web address in whatever app handles ACTION_VIEW; startActivity
                    // throws ActivityNotFoundException if no app can.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/terms")));
                    return;
                } else {
                    // Positions above 4 land here and do nothing.
                    return;
                }
            } else {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                intent = new Intent(context, UtilityBillActivity.class);
            }
        } else {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, ShopInfoActivity.class);
        }
        // Rows 0, 2 and 3 reach this single start call with the intent chosen above; rows 1 and 4
        // returned earlier.
        startActivity(intent);
    }

    @Override
    public void onViewDestroyed() {
        // Clears the same cache as onDestroyView, without detaching the presenter.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");

        LanguagePresenter<BaseView, LanguageInteractor> presenter = this.presenter;
        if (presenter != null) {
            // The attach happens before super.onViewCreated, so the presenter holds this view by
            // the time base-class setup runs.
            presenter.attachView(this);
            super.onViewCreated(view, savedInstance);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
