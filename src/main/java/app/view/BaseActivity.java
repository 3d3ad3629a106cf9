/*
 * Base for activities that supplies the shared screen helpers behind BaseView: a ViewPump-wrapped
 * context, toolbar setup, one progress dialog and one toast at a time, alert dialogs, error
 * reporting and a locale switch. The BaseView calls that fragments forward to their host end up in
 * these methods. Each new toast or progress dialog first cancels the previous one held in the
 * fields.
 */
package app.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.feedback.util.log.Log;

import com.minevan.my_feedback.R;

import dagger.android.support.DaggerAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public abstract class BaseActivity extends DaggerAppCompatActivity implements BaseView {

    /**
     * Holds the last dialog built by showProgressDialog; hideProgress cancels it but leaves the
     * field set until the next dialog replaces it.
     */
    public Dialog progressDialog;
    /**
     * The last toast shown, kept so showToast can cancel it before showing the next one.
     */
    public Toast toast;

    @Override
    public void attachBaseContext(Context base) {
        // The superclass only ever receives the wrapped context, so getBaseContext returns the
        // ViewPump wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * With back true, the action bar gets an up arrow and a navigation tap runs onBackPressed;
     * with back false, only the title is set.
     */
    public final void setupToolbar(Toolbar toolbar, String title, boolean back) {
        setSupportActionBar(toolbar);
        // getSupportActionBar may return null. Each use is guarded, and a null title falls back to
        // app_name.
        final ActionBar actionBar = getSupportActionBar();
        if (back) {
            if(actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            if(actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onBackPressed();
                }
            });
        }
        if(actionBar != null) {
            actionBar.setTitle(title != null ? title : getString(R.string.app_name));
        }
    }

    public void showProgressDialog() {
        // Cancels any dialog still showing, so repeated calls never leave an earlier dialog on
        // screen behind the new one.
        hideProgress();
        final Dialog dialog = new Dialog(this);

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.progress_dialog);
        // Back presses and outside taps cannot close it; it stays until hideProgress cancels it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog = dialog;
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public String getResString(int resString) {
        return getString(resString);
    }

    @Override
    public void showToast(String message) {
        if (this.toast != null) {
            toast.cancel();
        }
        // If the current layout has no view with this id, container is null and inflate returns
        // the toast layout unattached.
        ViewGroup container = findViewById(R.id.custom_toast_layout_id);
        View view = getLayoutInflater().inflate(R.layout.toast_layout, container);
        TextView text = view.findViewById(R.id.text);
        // A null message shows a fixed English text instead of a string resource.
        text.setText(message != null ? SpannedString.valueOf(message) : "Some Error Occurred!");
        toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void showGeneralError() {
        showToastRes(R.string.general_error);
        // The toast is shown before the activity finishes.
        finish();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showToastRes(int message) {
        showToast(getString(message));
    }

    /**
     * Ignores the passed configuration and applies the base context's current resource
     * configuration instead; the base context is the ViewPump wrapper.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context base = getBaseContext();
        Resources resources = base.getResources();
        super.applyOverrideConfiguration(resources.getConfiguration());
    }

    public final void showAlertDialog(String title, String message, DialogInterface.OnClickListener
            positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Any exception thrown while building or showing the dialog is logged with its message and
        // swallowed, so the caller gets no dialog and no error.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if(title != null) {
                builder.setTitle(title);
            }
            builder.setCancelable(false);
            builder.setMessage(SpannedString.valueOf(message));
            // OK is always added and Cancel only when a negative listener is given; the dialog
            // cannot be cancelled, so a button is the way to close it.
            builder.setPositiveButton(android.R.string.ok, positiveListener);
            if(negativeListener != null) {
                builder.setNegativeButton(android.R.string.cancel, negativeListener);
            }
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception ex) {
            Log.error("showMessage: %s", ex.getMessage());
        }
    }

    @Override
    public void showError(String message) {

        if(message != null) {
            showToast(message);
        } else {
            showToastRes(R.string.general_error);
        }
    }

    /**
     * Inner class, so creating one needs an enclosing activity; its empty onClick still lets the
     * AlertDialog button dismiss the dialog.
     */
    public final class NoOpClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    public void setAppLanguage(String language) {
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        Locale locale = Locale.ROOT;
        // Lower-casing with Locale.ROOT keeps the result independent of the device locale, so "IT"
        // becomes "it" even under a Turkish default; a null language throws NullPointerException
        // here.
        String lowerCaseLanguage = language.toLowerCase(locale);
        config.setLocale(new Locale(lowerCaseLanguage));
        // Changes this activity's resources in place; views already inflated keep their old text
        // until they are rebuilt.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }



    public void setupToolbarWithBack(Toolbar toolbar, String title) {
        this.setupToolbar(toolbar, title, true);
    }
}
