/*
 * Screen for adding a transaction. After the presenter is attached in onCreate, render sets up the
 * toolbar, reads an optional amount from the launching intent and passes it as text to a due page
 * and a cash page held in a tabbed pager; onDestroy detaches the presenter before the superclass
 * teardown.
 */
package com.minevan.my_feedback.ui.new_transaction.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.api.feature.interactor.ApiInteractor;
import app.api.feature.presenter.ApiPresenter;
import app.api.feature.view.ApiView;
import app.feedback.ui.TabsPagerAdapter;
import app.transaction.cash.view.NewCashFragment;
import app.transaction.newdue.NewDueFragment;
import app.view.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.minevan.my_feedback.R;
import com.minevan.my_feedback.utils.view.CustomViewPager;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Hosts the new due (tab 0) and new cash (tab 1) pages, and hands both the amount it was opened
 * with.
 */
public final class NewTransactionActivity extends BaseActivity implements ApiView {

    @Inject
    public ApiPresenter<ApiView, ApiInteractor> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_transaction);
        presenter.attachView(this);
    }

    @Override
    public void render() {
        // Everything here looks up views of the layout set in onCreate, so render cannot run
        // before setContentView.
        setupToolbarWithBack((Toolbar) findViewById(R.id.toolbarNewTransaction), getString(R.string.add_transaction));
        // The pages read the amount as a String argument.
        Serializable amount = getIntent().getSerializableExtra("transaction_amount");
        // Only a BigDecimal extra is converted; a missing extra or one of any other type yields
        // null. toPlainString avoids exponent notation: new BigDecimal("1E+3") becomes "1000", not
        // "1E+3".
        String amountText = amount instanceof BigDecimal ? ((BigDecimal) amount).toPlainString() : null;

        Fragment dueFragment = new NewDueFragment();
        // Each fragment gets its own bundle built from the same string; a null amount is still
        // stored under the key.
        dueFragment.setArguments(BundleKt.bundleOf(new Pair<>("transaction_amount", amountText)));
        Fragment cashFragment = new NewCashFragment();
        cashFragment.setArguments(BundleKt.bundleOf(new Pair<>("transaction_amount", amountText)));

        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Due is added first, so it is page 0 and cash is page 1.
        pagerAdapter.addFragment(dueFragment, "NewDueFragment");
        pagerAdapter.addFragment(cashFragment, "NewCashFragment");
        final CustomViewPager viewPager = findViewById(R.id.vpNewTransaction);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);

        TabLayout tabs = findViewById(R.id.tabNewTransaction);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is taken as the page index, so the tab at position 1 shows the
                // cash page.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
