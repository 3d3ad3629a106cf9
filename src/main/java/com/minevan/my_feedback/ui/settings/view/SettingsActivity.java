/*
 * Hosts a three-page home screen and opens a calculator dialog from the floating button. Swiping
 * is turned off, so only the toolbar menu and the bottom navigation switch pages. onCreate sets
 * the layout and attaches the presenter, and onDestroy detaches it. onReady, a MainView callback,
 * builds the pages, the navigation, the calculator settings and finally the button listener. An
 * amount confirmed in the calculator is passed to NewTransactionActivity together with the name of
 * this screen, and Back asks for confirmation before finishing.
 */
package com.minevan.my_feedback.ui.settings.view;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.main.interactor.MainInteractorContract;
import app.main.presenter.MainPresenter;
import app.main.view.MainView;
import app.dashboard.ui.HomeFragment;
import app.feedback.tips.ui.TipsFragment;
import app.feedback.ui.TabsPagerAdapter;
import app.me.view.MeFragment;
import app.view.BaseActivity;
import com.maltaisn.calcdialog.CalcDialog;
import com.maltaisn.calcdialog.CalcNumpadLayout;
import com.maltaisn.calcdialog.CalcSettings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.ai_pos.view.PosActivity;
import com.minevan.my_feedback.ui.new_transaction.view.NewTransactionActivity;
import com.minevan.my_feedback.utils.view.BottomNavigationViewExtended;
import com.minevan.my_feedback.utils.view.CustomViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

public final class SettingsActivity extends BaseActivity implements MainView, View.OnClickListener, CalcDialog.CalcDialogCallback {
    /**
     * Chosen in the constructor and possibly replaced in onCreate. onReady configures its settings
     * before it sets the button listener, so the button never shows the dialog with default
     * settings.
     */
    public CalcDialog calculatorDialog;
    public final FragmentManager fragmentManager;

    @Override
    public void onValueEntered(int requestCode, BigDecimal transactionAmount) {
        this.calculatorDialog.dismiss();
        Intent intent = new Intent(this, NewTransactionActivity.class);
        intent.putExtra("new_transaction_activity", "SettingsActivity");
        intent.putExtra("transaction_amount", transactionAmount);
        startActivity(intent);
    }

    /**
     * Pager position of HomeFragment, the first page added in onReady.
     */
    public static final int HOME_TAB = 0;
    /**
     * Lazily created map from view id to view. A null lookup result is stored too, but
     * getCachedView treats it as a miss and looks it up again on the next call.
     */
    public HashMap viewCache;

    /**
     * Reuses a CalcDialog already held under "calc_dialog" (onCreate looks again once the manager has
     * restored its fragments), so the field and fragmentManager share one instance; anything else
     * under that tag is ignored. onClick adds the dialog under the same tag.
     */
    public SettingsActivity() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        Object fragment = this.fragmentManager.findFragmentByTag("calc_dialog");
        if (!(fragment instanceof CalcDialog)) {
            fragment = null;
        }
        CalcDialog calculator = (CalcDialog) fragment;
        if (calculator == null) {
            calculator = new CalcDialog();
        }

        this.calculatorDialog = calculator;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Position 1 is the TipsFragment, added second in onReady.
        if (item.getItemId() == R.id.action_notifications) {
            CustomViewPager pager = (CustomViewPager) this.getCachedView(R.id.vpHome);
            pager.setCurrentItem(1, true);
        } else if (item.getItemId() == R.id.action_pos) {
            startActivity(new Intent(this, PosActivity.class));
        }

        // Returning false lets normal menu processing continue, even for the two items handled
        // here.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.fragmentManager.findFragmentByTag("calc_dialog") instanceof CalcDialog) {
            // restored with the activity (e.g. after a rotation): reuse it
            this.calculatorDialog = (CalcDialog) this.fragmentManager.findFragmentByTag("calc_dialog");
        }
        setContentView(R.layout.activity_settings);
        // Paired with detachView in onDestroy.
        this.presenter.attachView(this);
    }

    // Caches view lookups by id
    public View getCachedView(int id) {
        // The map is created on the first call. A miss falls back to findViewById, so later calls
        // for a view that was found are plain map reads.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Not assigned in this class. It has to be in place before onCreate calls attachView on it.
     */
    public MainPresenter<MainView, MainInteractorContract> presenter;

    @Override
    public void onDestroy() {
        this.presenter.detachView();
        super.onDestroy();
    }

    /**
     * Shared by reference with the calculator settings in onReady, so limits changed there also
     * change this field.
     */
    public NumberFormat numberFormat = NumberFormat.getCurrencyInstance();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.tips_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onReady() {
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolbarSettings);
        String title = this.getResString(R.string.halkhata);
        this.setupToolbar(toolbar, title, false);

        // Two parallel lists, where index i of one matches index i of the other. Adding them in
        // this order fixes the page positions used elsewhere: 0 is home, 1 is tips and 2 is me.
        ArrayList fragments = new ArrayList();
        ArrayList tags = new ArrayList();
        HomeFragment homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        tags.add("HomeFragment");
        TipsFragment tipsFragment = new TipsFragment();
        fragments.add(tipsFragment);
        tags.add("TipsFragment");

        MeFragment meFragment = new MeFragment();
        fragments.add(meFragment);
        tags.add("MeFragment");

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        TabsPagerAdapter adapter = new TabsPagerAdapter(supportFragmentManager);
        int size = fragments.size();
        // The guard plus the loop act as a do-while. With size 3 the body runs for i = 0, 1 and 2
        // and stops when the increment reaches 3, and an empty list would skip it entirely.
        if (0 < size) {

            int i = 0;

            while (true) {
                Object entry = fragments.get(i);
                Fragment fragment = (Fragment) entry;
                entry = tags.get(i);
                adapter.addFragment(fragment, (String) entry);
                if (++i >= size) {
                    break;
                }
            }
        }

        CustomViewPager vpHome = (CustomViewPager) this.getCachedView(R.id.vpHome);
        vpHome.setAdapter(adapter);
        // all three pages stay alive: their views are set up once, on the injected layout managers
        vpHome.setOffscreenPageLimit(2);
        ((CustomViewPager) this.getCachedView(R.id.vpHome)).setCurrentItem(HOME_TAB, true);
        ((CustomViewPager) this.getCachedView(R.id.vpHome)).setPagingEnabled(false);
        // The bottom navigation reaches pages 0 and 2 only. Page 1 is reached from the toolbar's
        // notifications item.
        BottomNavigationViewExtended bottomNavigation = (BottomNavigationViewExtended) this.getCachedView(R.id.bottomNavigation);

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                CustomViewPager pager;
                // Any other item id changes no page but still returns true, so that item is still
                // shown as selected.
                switch (item.getItemId()) {
                    case R.id.action_home:
                        pager = (CustomViewPager) SettingsActivity.this.getCachedView(R.id.vpHome);
                        pager.setCurrentItem(SettingsActivity.HOME_TAB, true);
                        break;
                    case R.id.action_setup:
                        pager = (CustomViewPager) SettingsActivity.this.getCachedView(R.id.vpHome);
                        pager.setCurrentItem(2, true);
                }

                return true;
            }
        });

        // With at most 2 fraction digits, 12.345 is shown as 12.34 under the format's default
        // HALF_EVEN rounding.
        NumberFormat format = this.numberFormat;
        format.setMaximumFractionDigits(2);
        format.setMaximumIntegerDigits(8);
        CalcSettings settings = this.calculatorDialog.getSettings();

        // A null initial value combined with zero shown when empty makes the calculator open with
        // no value and display 0.
        settings.setInitialValue(null);
        settings.setAnswerBtnShown(true);
        settings.setZeroShownWhenNoValue(true);
        settings.setExpressionEditable(true);
        settings.setSignBtnShown(true);
        settings.setOrderOfOperationsApplied(true);
        settings.setShouldEvaluateOnOperation(true);
        settings.setExpressionShown(true);
        settings.setNumpadLayout(CalcNumpadLayout.CALCULATOR);
        // Entered values are bounded to -10,000,000,000 through 10,000,000,000.
        settings.setMinValue(BigDecimal.valueOf(-10000000000L));
        settings.setMaxValue(BigDecimal.valueOf(10000000000L));
        // The settings keep numberFormat itself; setNumberFormat copies the limit of 8 into
        // them before it lifts the format's own integer limit to Integer.MAX_VALUE. It throws
        // IllegalArgumentException for RoundingMode.UNNECESSARY (with 2 fraction digits, 0.125
        // needs rounding), and the button listener is then never set.
        settings.setNumberFormat(this.numberFormat);

        // The listener is set last, so the calculator can only be opened after the settings above
        // are applied.
        FloatingActionButton fab = (FloatingActionButton) this.getCachedView(R.id.fab);

        fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id and is ignored.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.fab) {
            FloatingActionButton fab = (FloatingActionButton) this.getCachedView(R.id.fab);
            // One full turn over 800 ms. Posting the dialog at 785 ms makes it appear 15 ms before
            // the spin ends.
            float[] values = new float[]{0.0F, 360.0F};
            ObjectAnimator animator = ObjectAnimator.ofFloat(fab, "rotation", values);
            animator.setDuration(800L);
            animator.start();

            // Adds the calculator dialog to the fragment manager once the rotation is nearly done
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // isAdded prevents a second show under "calc_dialog" when the button is tapped
                    // again before the delay runs, or while the dialog is already on screen. The
                    // Handler is created on the UI thread, so this runs there.
                    if (!calculatorDialog.isAdded()) {
                        calculatorDialog.show(fragmentManager, "calc_dialog");
                    }
                }
            }, 785L);
        }

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, and super.onBackPressed is not called. The
        // positive button dismisses the dialog and finishes the activity, while the negative one
        // only closes the dialog.
        String title = this.getResources().getString(R.string.ai_pos);
        String msg = this.getString(R.string.logout_msg);

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SettingsActivity.this.finish();
            }
        };
        DialogInterface.OnClickListener noListener = DismissClickListener.INSTANCE;
        this.showAlertDialog(title, msg, okListener, noListener);
    }
}
