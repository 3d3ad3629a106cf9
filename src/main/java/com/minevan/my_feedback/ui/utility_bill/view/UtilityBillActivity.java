/*
 * Lets the user view and edit three charge amounts and a currency. Stored values arrive through
 * the presenter, and the save menu item sends them back. After onCreate attaches the presenter,
 * loadTelsaNo sets the toolbar, asks the presenter to fetch, and makes the currency label
 * clickable. showTelsaNo fills the three fields and the label from a map keyed by preference
 * names. Tapping the label opens a three-item picker that updates selectedCurrency, which save
 * sends along with the raw text of the three fields.
 */
package com.minevan.my_feedback.ui.utility_bill.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.view.BaseActivity;
import app.telsano.interactor.TelsaNoInteractor;
import app.telsano.presenter.TelsaNoPresenter;
import app.telsano.view.TelsaNoView;
import app.feedback.model.CurrencyType;
import app.support.helper.ActivityHelper;

import com.minevan.my_feedback.R;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * This activity is used for utility bill settings.
 */
public final class UtilityBillActivity extends BaseActivity implements TelsaNoView, View.OnClickListener {

    /**
     * For injecting dependencies with presenter instance
     */
    @Inject
    public TelsaNoPresenter<TelsaNoView, TelsaNoInteractor> presenter;

    /**
     * The stored currency that showTelsaNo shows, until another is picked in the dialog; null
     * while none is stored or picked.
     */
    public CurrencyType selectedCurrency;
    /**
     * Lazily created map from Integer view id to View, read and written only by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility_bill);

        // attach presenter with view
        presenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_save) {
            final AppCompatEditText etServiceCharge = (AppCompatEditText) findCachedView(R.id.etServiceCharge);
            final String serviceCharge = String.valueOf(etServiceCharge.getText());
            final AppCompatEditText etDeliveryFees = (AppCompatEditText) findCachedView(R.id.etDeliveryFees);
            final String deliveryCharge = String.valueOf(etDeliveryFees.getText());
            final AppCompatEditText etPackagingCharge = (AppCompatEditText) findCachedView(R.id.etPackagingCharge);
            // The arguments go in the order currency, service charge, delivery fee, packaging
            // charge, all as unparsed text; selectedCurrency is still null if nothing was stored
            // or picked.
            presenter.saveTelsaNo(selectedCurrency, serviceCharge, deliveryCharge, String.valueOf(etPackagingCharge.getText()));
        }
        // Returns false for every item, save included, and does not defer to the base class.
        return false;
    }

    @Override
    public void loadTelsaNo() {
        setupToolbarWithBack((Toolbar) findCachedView(R.id.toolbarUtilityBill), getString(R.string.utility_settings));
        new ActivityHelper(this);
        presenter.fetchTelsaNo();
        ((AppCompatTextView) findCachedView(R.id.tvType)).setOnClickListener(this);
    }

    @Override
    public void showTelsaNo(HashMap<String, String> charges) {
        // A null map leaves every field and selectedCurrency as they were.
        if (charges != null) {
            ((AppCompatEditText) findCachedView(R.id.etServiceCharge)).setText(charges.get("pref_key_service_charge"));
            ((AppCompatEditText) findCachedView(R.id.etPackagingCharge)).setText(charges.get("pref_key_packaging_charge"));
            ((AppCompatEditText) findCachedView(R.id.etDeliveryFees)).setText(charges.get("pref_key_delivery_charge"));
            TextView tvType = (AppCompatTextView) findCachedView(R.id.tvType);
            tvType.setText(charges.get("pref_key_company_currency_name"));
            // A missing or empty name leaves selectedCurrency unchanged. A non-empty name must
            // match a CurrencyType constant exactly, because valueOf throws
            // IllegalArgumentException otherwise, so "USD" works and "usd" does not.
            if (!TextUtils.isEmpty(charges.get("pref_key_company_currency_name"))) {
                selectedCurrency = CurrencyType.valueOf(charges.get("pref_key_company_currency_name"));
            }
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which fails the check below, so no dialog opens.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.tvType) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.choose_currency);
            // The order of this array fixes the mapping in the listener: which 0 is BDT, 1 is USD
            // and 2 is INR.
            builder.setItems(new String[]{CurrencyType.BDT.name(), CurrencyType.USD.name(), CurrencyType.INR.name()}, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Any which outside 0 to 2 leaves selectedCurrency unchanged, yet the label is
                    // still rewritten below. For example, picking the second row gives which 1,
                    // which sets USD, and the label then reads "USD".
                    if (which != 0) {
                        if (which != 1) {
                            if (which == 2) {
                                UtilityBillActivity.this.selectedCurrency = CurrencyType.INR;
                            }
                        } else {
                            UtilityBillActivity.this.selectedCurrency = CurrencyType.USD;
                        }
                    } else {
                        UtilityBillActivity.this.selectedCurrency = CurrencyType.BDT;
                    }
                    TextView tvType = (AppCompatTextView) UtilityBillActivity.this.findCachedView(R.id.tvType);
                    tvType.setText(String.valueOf(UtilityBillActivity.this.selectedCurrency));
                }
            });
            builder.create().show();
        }
    }

    /**
     * Calls findViewById only when the map has no non-null view for id; a null result is stored,
     * but the next call searches again.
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
