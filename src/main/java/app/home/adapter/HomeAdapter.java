/*
 * Binds a list of HomeModel rows into item_home views for a RecyclerView and reports row taps
 * through an optional listener. onCreateViewHolder inflates each row and wraps it in a
 * HomeViewHolder. onBindViewHolder passes the position to that holder's bind, which reads the
 * shared items list for the title and image. Callers change items directly and must notify the
 * adapter themselves.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.HomeModel;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list object given to the constructor, not a copy, so outside edits show up
     * on the next bind once the adapter is notified.
     */
    public final List<HomeModel> items;
    /**
     * Null means taps are ignored. It is read at click time, so setting it after rows are bound
     * still works.
     */
    public ItemClickListener listener;

    public HomeAdapter(List data, int mask) {
        // bit 0 of mask selects the default empty list
        data = (mask & 1) != 0 ? new ArrayList<HomeModel>() : data;
        // Throws when data is null and bit 0 of mask is clear; with the bit set a new list has
        // already replaced the argument.
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HomeViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class HomeViewHolder extends BaseViewHolder {
        public HomeViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void bindView() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ((AppCompatImageView) view.findViewById(R.id.imageItemHome)).setImageDrawable(null);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            TextView textView = (AppCompatTextView) view2.findViewById(R.id.textItemHome);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textItemHome");
            textView.setText("");
        }

        @Override
        public void bind(final int position) {
            HomeModel home = items.get(position);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (AppCompatTextView) view.findViewById(R.id.textItemHome);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textItemHome");
            textView.setText(home.title);
            Integer image = home.image;
            // A null image leaves the image view as it was; only bindView sets it to no drawable.
            if (image != null) {
                int imageId = image.intValue();
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((AppCompatImageView) view2.findViewById(R.id.imageItemHome)).setImageResource(imageId);
            }
            // position is fixed when bind runs, so a tap reports the index this row had at its
            // last bind.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemClickListener listener = HomeAdapter.this.listener;
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
