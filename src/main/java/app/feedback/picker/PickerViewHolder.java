package app.feedback.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minevan.my_feedback.R;

/**
 * A custom class to manage views resource for te RecyclerView
 */
public final class PickerViewHolder extends RecyclerView.ViewHolder {
    /**
     * The label of the Viewholder containing the name of the picker row view
     */
    public final TextView label = this.itemView.findViewById(R.id.tv_item);

    /**
     * label is found in itemView by its field initializer, which runs after super(view) has stored
     * the view.
     */
    public PickerViewHolder(View view) {
        super(view);
    }
}
