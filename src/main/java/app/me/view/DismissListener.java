/*
 * Shares one stateless dialog click handler that closes the dialog and ignores the button id it
 * receives.
 */
package app.me.view;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

}
