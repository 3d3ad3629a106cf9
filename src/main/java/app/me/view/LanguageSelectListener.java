/*
 * Handles a pick in the language list dialog. The string at the tapped index is applied to the
 * hosting activity and saved through the fragment's presenter. SettingsActivity is then started
 * and the fragment's closeScreen is called. The adapter must be the same one the dialog shows, so
 * that indexes match the rows.
 */
package app.me.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;

import app.me.interactor.LanguageInteractor;
import app.me.presenter.LanguagePresenter;
import app.view.BaseActivity;
import app.view.BaseView;

import com.minevan.my_feedback.ui.settings.view.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final ArrayAdapter adapter;
    public final MeFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the row index in the dialog's list, so with the list bn, en, index 1 gives en.
        String language = (String) adapter.getItem(which);
        if (language != null) {
            MeFragment meFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(language, "language");
            BaseActivity baseActivity = meFragment.activity;
            if (baseActivity != null) {
                baseActivity.setAppLanguage(language);
            }
            LanguagePresenter<BaseView, LanguageInteractor> languagePresenter = fragment.presenter;
            if (languagePresenter != null) {
                languagePresenter.setLanguage(language);
                Context context = meFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                meFragment.startActivity(new Intent(context, SettingsActivity.class));
                fragment.closeScreen();
            } else {
                // Throws when presenter was never injected; by then the activity language has
                // already been changed, and the dialog is not dismissed.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        // Also reached when the item is null, so the dialog closes with nothing changed.
        dialog.dismiss();
    }

    public LanguageSelectListener(MeFragment meFragment, ArrayAdapter arrayAdapter) {
        this.fragment = meFragment;
        this.adapter = arrayAdapter;
    }
}
