/*
 * Shows a due list and a cash list as two pages of a pager with paging turned off, and tab
 * selection drives which page is visible. onCreate loads the layout and attaches the injected
 * presenter. render builds both fragments, adds them to the adapter in order, puts tab and page at
 * 0, and only then listens for tab changes. The add menu item starts a new-transaction screen with
 * a zero amount and closes this list.
 */
package com.minevan.my_feedback.ui.transaction_list.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.view.BaseActivity;
import app.cash.interactor.CashInteractorContract;
import app.cash.presenter.CashPresenterContract;
import app.cash.view.CashView;
import app.cash.transactions.view.CashPaymentFragment;
import app.due.view2.DueFragment;
import app.feedback.ui.TabsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.new_transaction.view.NewTransactionActivity;
import com.minevan.my_feedback.utils.view.CustomViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * TransactionListActivity is used showing a tab layout with tab one
 * for due transaction and tab two for cash transaction.
 */
public final class TransactionListActivity extends BaseActivity implements CashView {

    /**
     * Index of the due page. It is used for the first tab and page shown, and as the fallback when
     * onTabSelected gets a null tab.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Lazily created map from Integer view id to View, read and written only by findCachedView.
     */
    public HashMap viewCache;

    @Inject
    public CashPresenterContract<CashView, CashInteractorContract> presenter;

    /**
     * Creates an intent for the TransactionListActivity
     * @param context context
     * @param activityTag tag put into the intent as an extra
     * @return an intent
     * */
    public static final Intent createIntent(Context context, String activityTag) {
        Intent intent = new Intent(context, TransactionListActivity.class);
        intent.putExtra("transaction_activity", activityTag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);

        // attach presenter with view
        presenter.attachView(this);
    }

    @Override
    public void render() {
        setupToolbarWithBack((Toolbar) findCachedView(R.id.toolbarOther), getString(R.string.add_transaction));
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> tags = new ArrayList<>();

        // add due fragment
        Fragment dueFragment = new DueFragment();
        // The argument key is the fragment's name and its value is this activity's tag; the cash
        // fragment below gets the same shape under "CashFragment".
        dueFragment.setArguments(BundleKt.bundleOf(new Pair<>("DueFragment", "transaction_activity")));
        fragments.add(dueFragment);
        tags.add("DueFragment");

        // add cash fragment
        Fragment cashFragment = new CashPaymentFragment();
        cashFragment.setArguments(BundleKt.bundleOf(new Pair<>("CashFragment", "transaction_activity")));
        fragments.add(cashFragment);
        tags.add("CashFragment");

        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            // The order of addFragment calls sets the page indexes: due becomes page 0 and cash
            // becomes page 1.
            pagerAdapter.addFragment(fragments.get(i), tags.get(i));
        }
        ((CustomViewPager) findCachedView(R.id.vpTransaction)).setAdapter(pagerAdapter);
        ((CustomViewPager) findCachedView(R.id.vpTransaction)).setCurrentItem(DEFAULT_TAB_INDEX, false);
        ((CustomViewPager) findCachedView(R.id.vpTransaction)).setPagingEnabled(false);
        ((TabLayout) findCachedView(R.id.tabTransaction)).selectTab(((TabLayout) findCachedView(R.id.tabTransaction)).getTabAt(DEFAULT_TAB_INDEX), true);

        // set tab selected listener
        TabLayout tabTransaction = (TabLayout) findCachedView(R.id.tabTransaction);
        // Only onTabSelected changes the page; the other two are left empty.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used unchanged as the page index, so tab order in the layout
                // must match the order the pages were added. For example, tapping the tab at
                // position 1 shows the cash page with a smooth scroll.
                int index = tab != null ? tab.getPosition() : DEFAULT_TAB_INDEX;
                ((CustomViewPager) findCachedView(R.id.vpTransaction)).setCurrentItem(index, true);
            }

        };
        // The listener is added after selectTab above, so that initial selection never reaches
        // onTabSelected; the pager was already set to page 0 directly.
        tabTransaction.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_add) {
            // Go NewTransactionActivity
            BigDecimal transactionAmount = BigDecimal.valueOf(0);
            Intent intent = new Intent(this, NewTransactionActivity.class);
            // The new-transaction screen receives this activity's tag under
            // new_transaction_activity and a BigDecimal zero under transaction_amount.
            intent.putExtra("new_transaction_activity", "transaction_activity");
            intent.putExtra("transaction_amount", transactionAmount);
            // finish runs right after startActivity, so this list leaves the back stack, and
            // pressing back from the new screen does not return here.
            startActivity(intent);

            // back
            finish();
        }
        // Every item, menu_add included, returns the base class's result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Same id-to-view cache as elsewhere. For example, render asks for tabTransaction three times,
     * and only the first call runs findViewById.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
