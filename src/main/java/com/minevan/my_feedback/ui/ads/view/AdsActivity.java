/*
 * Shows the ads layout under a toolbar with a back arrow, keeping the injected presenter attached
 * to this activity from onCreate until onDestroy, where it is detached before the superclass
 * finishes.
 */
package com.minevan.my_feedback.ui.ads.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.feedback.core.ui.ads.interactor.AdsInteractor;
import app.feedback.core.ui.ads.presenter.AdsPresenter;
import app.view.BaseActivity;
import app.view.BaseView;

import com.minevan.my_feedback.R;

import javax.inject.Inject;

/**
 * The ads screen: a titled page with a back arrow.
 */
public final class AdsActivity extends BaseActivity {

    /**
     * onCreate dereferences this right after super.onCreate, so injection must have filled it by
     * then.
     */
    @Inject
    public AdsPresenter<BaseView, AdsInteractor> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        presenter.attachView(this);
        setupToolbarWithBack((Toolbar) findViewById(R.id.toolbarAds), getString(R.string.ads));
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
