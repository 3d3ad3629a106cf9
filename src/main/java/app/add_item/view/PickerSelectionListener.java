package app.add_item.view;

import app.feedback.picker.PickerAdapter;

import com.minevan.my_feedback.utils.picker.PickerLayoutManager;

public final class PickerSelectionListener implements PickerLayoutManager.OnPositionChangedListener {

    public final AddItemDialog dialog;

    public PickerSelectionListener(AddItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPositionChanged(int position) {

        // mark the selected option in the adapter; the quantity is the 1-based position
        PickerAdapter pickerAdapter = this.dialog.pickerAdapter;
        // The position is stored before notifyDataSetChanged() runs, so anything that call
        // triggers sees the new selection.
        pickerAdapter.selectedPosition = position;
        pickerAdapter.notifyDataSetChanged();
        // Position 0 gives quantity 1; position 4 gives 5.
        dialog.setSelectedQuantity(position + 1);
    }
}
