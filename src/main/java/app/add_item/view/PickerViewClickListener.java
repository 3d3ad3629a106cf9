/*
 * Reacts to a tapped picker row by smoothly scrolling the dialog's horizontal picker to that row's
 * layout position.
 */
package app.add_item.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.picker.PickerAdapter;

public final class PickerViewClickListener implements PickerAdapter.OnItemClickListener {
    public final AddItemDialog dialog;

    public PickerViewClickListener(AddItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view) {
        RecyclerView horizontalPicker = dialog.rvHorizontalPicker;
        // The tapped view is mapped to its position in the same RecyclerView that is then
        // scrolled.
        horizontalPicker.smoothScrollToPosition(horizontalPicker.getChildLayoutPosition(view));
    }
}
