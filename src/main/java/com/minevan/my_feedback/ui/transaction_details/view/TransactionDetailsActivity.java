/*
 * Opens a details page for one transaction, and which page depends on the tag stored in the launch
 * intent. createIntent packs the tag, the user-with-transaction object and the payment date as
 * extras. onCreate loads the layout and attaches the injected presenter. onReady reads the extras
 * back, builds either a due-details or a payment-details fragment, and sets it as the only page of
 * a pager with paging turned off.
 */
package com.minevan.my_feedback.ui.transaction_details.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.view.BaseActivity;
import app.main.interactor.MainInteractorContract;
import app.main.presenter.MainPresenter;
import app.main.view.MainView;
import app.due.view.DueDetailsFragment;
import app.payment.details.view.PaymentDetailsFragment;
import app.model.transaction.UserWithTransactionDetails;
import app.feedback.ui.TabsPagerAdapter;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.utils.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * TransactionDetailsActivity shows the details of a due or a cash transaction.
 */
public final class TransactionDetailsActivity extends BaseActivity implements MainView {

    /**
     * Lazily created map from Integer view id to the View found for it; only findCachedView reads
     * or writes it.
     */
    public HashMap viewCache;

    /**
     * onCreate calls attachView on this right away, so it must already be injected by then;
     * onDestroy detaches it.
     */
    @Inject
    public MainPresenter<MainView, MainInteractorContract> presenter;

    /**
     * Creates an intent for the TransactionDetailsActivity
     * @param context context
     * @param activityTag chooses which details fragment is shown
     * @param userWithTransactionDetails transaction and user details
     * @param paymentDate date of the cash transaction
     * @return an intent
     * */
    public static final Intent createIntent(Context context, String activityTag, UserWithTransactionDetails userWithTransactionDetails, String paymentDate) {
        // onReady matches only the exact tags "DueFragment" and "CashFragment"; any other tag
        // gives a screen with no page.
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        // These three extra keys are the ones onReady reads back; renaming one here without the
        // matching read leaves that value null.
        intent.putExtra("transaction_details_activity", activityTag);
        intent.putExtra("user_with_transaction", userWithTransactionDetails);
        intent.putExtra("transaction_date", paymentDate);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);

        // attach presenter with view
        presenter.attachView(this);
    }

    @Override
    public void onReady() {
        // This default title survives only when the tag matches neither branch, and then the pager
        // gets an adapter with zero pages.
        String title = getString(R.string.transaction_details);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> tags = new ArrayList<>();

        Object transactionDetailsTag = getIntent().getSerializableExtra("transaction_details_activity");
        UserWithTransactionDetails userWithTransactionDetails;
        if ("DueFragment".equals(transactionDetailsTag)) {
            Object user = getIntent().getSerializableExtra("user_with_transaction");
            // The instanceof check turns a missing or differently typed extra into null instead of
            // throwing ClassCastException; that null then goes into both the title and the
            // fragment arguments.
            userWithTransactionDetails = (UserWithTransactionDetails) ((user instanceof UserWithTransactionDetails) ? user : null);
            String userName = null;
            if (userWithTransactionDetails != null && userWithTransactionDetails.user != null) {
                userName = userWithTransactionDetails.user.name;
            }
            title = String.valueOf(userName);
            // add due details fragment
            Fragment dueDetailsFragment = new DueDetailsFragment();
            // The argument key is the fragment's name and its value is this activity's tag; the
            // transaction object read from the intent goes under USER_WITH_TRANSACTION.
            dueDetailsFragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("DueDetailsFragment", "transaction_details_activity"),
                    new Pair<>("USER_WITH_TRANSACTION", userWithTransactionDetails)));
            fragments.add(dueDetailsFragment);
            tags.add("DueDetailsFragment");
        } else if ("CashFragment".equals(transactionDetailsTag)) {
            // The date is passed on exactly as given to createIntent, null included, under
            // payment_date.
            String paymentDate = getIntent().getStringExtra("transaction_date");
            title = getString(R.string.cash_transaction);
            // add payment details fragment
            Fragment paymentDetailsFragment = new PaymentDetailsFragment();
            paymentDetailsFragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("PaymentDetailsFragment", "transaction_details_activity"),
                    new Pair<>("payment_date", paymentDate)));
            fragments.add(paymentDetailsFragment);
            tags.add("PaymentDetailsFragment");
        }

        setupToolbarWithBack((Toolbar) findCachedView(R.id.toolbarTransactionDetails), title);
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // fragments and tags are filled in step, so index i pairs each fragment with its tag; here
        // the lists hold at most one entry.
        for (int i = 0; i < fragments.size(); i++) {
            pagerAdapter.addFragment(fragments.get(i), tags.get(i));
        }
        ((CustomViewPager) findCachedView(R.id.vpTransactionDetails)).setAdapter(pagerAdapter);
        ((CustomViewPager) findCachedView(R.id.vpTransactionDetails)).setCurrentItem(0, false);
        ((CustomViewPager) findCachedView(R.id.vpTransactionDetails)).setPagingEnabled(false);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Calls findViewById only on a cache miss. For example, onReady asks for vpTransactionDetails
     * three times: the first call searches and stores the view, and the next two read the map. A
     * null result is stored as well, but because get then returns null, the next call searches
     * again.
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
