/*
 * Shows a list of strings as RecyclerView rows and passes row clicks on to an optional listener.
 * Each row is inflated from the picker row layout, and its label is set from items at the bound
 * position. One click listener is shared by every row and hands the clicked row view, not its
 * position, to OnItemClickListener. selectedPosition colours at most one row in the dark primary
 * colour, and only once, because binding that row resets it to -1.
 */
package app.feedback.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.my_feedback.R;

import java.util.ArrayList;

public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> items = new ArrayList<>();
    public PickerAdapter.OnItemClickListener listener;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context saved here is the one onBindViewHolder uses for colours, so a view must be
        // created before any row is bound.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_picker_item, parent, false);
        // All rows share this one listener, and it reads the listener field at click time, so a
        // listener set after the rows exist still gets the clicks.
        view.setOnClickListener(this.clickListener);
        return new PickerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickerViewHolder viewHolder = (PickerViewHolder)holder;
        TextView textView = viewHolder.label;
        if (textView != null) {
            textView.setText(this.items.get(position));
        }
        // Example: with selectedPosition 3, binding row 3 colours it dark and resets the field to
        // -1, so a later rebind of row 3 turns it black again.
        if (this.selectedPosition == null || this.selectedPosition != position) {
            textView = viewHolder.label;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.suggest_text_black));
            }
        } else {
            textView = viewHolder.label;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimaryDark));
            }
            this.selectedPosition = -1;
        }
    }

    public Integer selectedPosition = -1;
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view != null) {
                PickerAdapter.OnItemClickListener itemClickListener = PickerAdapter.this.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view);
                }
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
