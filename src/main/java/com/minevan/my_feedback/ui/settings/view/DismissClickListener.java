/*
 * A stateless button listener that only dismisses the dialog it was clicked in; every caller can
 * share the single INSTANCE.
 */
package com.minevan.my_feedback.ui.settings.view;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissClickListener INSTANCE;

    static {
        INSTANCE = new DismissClickListener();
    }
}
