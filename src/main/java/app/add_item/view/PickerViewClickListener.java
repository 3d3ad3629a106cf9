package app.add_item.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.picker.PickerAdapter;

/**
 * Forwards a tap on a picker row to the dialog's horizontal picker view.
 */
public final class PickerViewClickListener implements PickerAdapter.OnItemClickListener {
    public final AddItemDialog picker;

    public PickerViewClickListener(AddItemDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(View view) {
        RecyclerView horizontalPicker = picker.rvHorizontalPicker;
        horizontalPicker.smoothScrollToPosition(horizontalPicker.getChildLayoutPosition(view));
    }
}
