/*
 * Shows a list of SettingsModel entries as rows of the item_me layout, each with a title and an
 * image resource, and reports row taps by position. RecyclerView calls onCreateViewHolder to
 * inflate a row, then onBindViewHolder, which hands the position to MeViewHolder.bind to read the
 * shared items list and fill the views. The listener field can be set or replaced at any time,
 * since it is read on each tap rather than at bind time.
 */
package app.feedback.me.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.model.SettingsModel;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

public final class MeAdapter extends RecyclerView.Adapter {

    /**
     * Callback for row taps; it receives the position the row had when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final List<SettingsModel> items;
    public OnItemClickListener listener;

    // Bit 0 of the mask selects an empty default list
    public MeAdapter(List<SettingsModel> items, int mask) {
        // Any odd mask ignores the passed list, so new MeAdapter(null, 1) is valid and starts
        // empty; with mask 0 or 2, (mask & 1) is 0 and the caller's list is stored as given.
        items = (mask & 1) != 0 ? new ArrayList<>()
                : items;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter returns only MeViewHolder
        // instances.
        MeViewHolder viewHolder = (MeViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_me, parent, false
      );
        return new MeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class MeViewHolder extends BaseViewHolder {
        public MeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView() {
            View itemView = this.itemView;
            TextView textView = (AppCompatTextView) itemView.findViewById(R.id.postAuthor);
            // Only the title is blanked; the image keeps whatever resource it last had.
            textView.setText("");
        }

        @Override
        public void bind(final int position) {
            // position must be a valid index into items; the list is read at bind time, so later
            // changes to it appear only after the row is bound again.
            SettingsModel settingsModel = items.get(position);
            View itemView = this.itemView;
            TextView textView = (AppCompatTextView) itemView.findViewById(R.id.postAuthor);
            textView.setText(settingsModel.title);

            View itemView1 = this.itemView;
            AppCompatImageView imageView = (AppCompatImageView) itemView1.findViewById(R.id.postAuthorPhoto);
            imageView.setImageResource(settingsModel.image);

            // position is captured now, so a tap reports the position from the last bind; with a
            // null listener the tap does nothing.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OnItemClickListener listener = MeAdapter.this.listener;
                    if( listener != null ) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
