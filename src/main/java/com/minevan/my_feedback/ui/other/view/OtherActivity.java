/*
 * Shows the other screen's layout with a back-arrow toolbar; the injected presenter is attached
 * once the layout is set and detached in onDestroy before the superclass runs its own teardown.
 */
package com.minevan.my_feedback.ui.other.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.feedback.core.ui.other.interactor.OtherInteractor;
import app.feedback.core.ui.other.presenter.OtherPresenter;
import app.view.BaseActivity;
import app.view.BaseView;

import com.minevan.my_feedback.R;

import javax.inject.Inject;

/**
 * The other screen: a titled page with a back arrow.
 */
public final class OtherActivity extends BaseActivity {

    /**
     * Must be injected before onCreate reaches attachView, which dereferences it without a null
     * check.
     */
    @Inject
    public OtherPresenter<BaseView, OtherInteractor> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        presenter.attachView(this);
        setupToolbarWithBack((Toolbar) findViewById(R.id.toolbarOther), getString(R.string.other));
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
