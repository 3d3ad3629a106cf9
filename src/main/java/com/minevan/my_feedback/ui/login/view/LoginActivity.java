/*
 * Login screen built as a two-page pager, login then sign-up, under a toolbar and a tab strip.
 * onCreate inflates the layout before attaching the presenter, initView wires the pager and the
 * tabs, and onDestroy detaches the presenter before the superclass teardown.
 */
package com.minevan.my_feedback.ui.login.view;

import android.os.Bundle;

import app.feedback.ui.TabsPagerAdapter;
import app.login.interactor.LoginInteractorContract;
import app.login.presenter.LoginPresenter;
import app.login.ui.LoginFragment;
import app.login.view.LoginView;
import app.signup.view.SignupFragment;
import app.view.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.minevan.my_feedback.R;
import com.minevan.my_feedback.utils.view.CustomViewPager;

import javax.inject.Inject;

/**
 * Hosts the login (tab 0) and sign-up (tab 1) pages.
 */
public final class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    public LoginPresenter<LoginView, LoginInteractorContract> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since the view lookups in initView need the inflated layout.
        presenter.attachView(this);
    }

    /**
     * Called by the presenter when the view is attached: loads the two pages.
     */
    @Override
    public void initView() {
        setupToolbarWithBack(findViewById(R.id.toolbarLogin), getString(R.string.login));
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Adding order fixes the page indices: login is 0 and sign-up is 1.
        pagerAdapter.addFragment(new LoginFragment(), "LoginFragment");
        pagerAdapter.addFragment(new SignupFragment(), "SignupFragment");
        final CustomViewPager viewPager = findViewById(R.id.vpLogin);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);
        TabLayout tabs = findViewById(R.id.tabLogin);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the page index with a smooth scroll, so selecting
                // the tab at position 1 shows the sign-up page.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            // Unselect and reselect need no work, since the page already follows each selection.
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
