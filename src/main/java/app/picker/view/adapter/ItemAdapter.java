/*
 * RecyclerView adapter that shows items as rows with a name and an image and reports a tapped item
 * to an optional listener. Holders inflate row_view_item and bind from the items list by position.
 * The Context captured in onCreateViewHolder is later used by the click handler to colour the
 * tapped title black.
 */
package app.picker.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image.picker.ImagePickerUtils;
import app.item.db.ItemDetails;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final, so contents change only by mutating this list; getItemCount reports
     * its size.
     */
    public final List<ItemDetails> items;
    /**
     * May be null; a tap then only recolours the title.
     */
    public OnItemClickListener listener;
    /**
     * Null until the first holder is created; the click handler reads it.
     */
    public Context context;

    public ItemAdapter() {
        // Passing flags = 1 sets bit 0, so the list starts empty and data is unused.
        this(null, 1);
    }

    /**
     * Starts with an empty list when bit 0 of {@code flags} is set, otherwise with the given list.
     */
    public ItemAdapter(List data, int flags) {
        List<ItemDetails> list;
        // Only bit 0 of flags is tested; other bits have no effect.
        if ((flags & 1) != 0) {
            list = new ArrayList<>();
        } else {
            // With bit 0 clear, the caller's list object is used as is and shared.
            list = data;
        }
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the getColor call in the click handler.
        this.context = parent.getContext();
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_item, parent, false));
    }

    /**
     * Holders always come from onCreateViewHolder as ItemViewHolder, so casting to BaseViewHolder
     * holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends BaseViewHolder {

        /**
         * Fills the title and the ivBsItem image from the item at this position, then installs the
         * click handler.
         */
        @Override
        public void bind(int position) {
            final ItemDetails item = ItemAdapter.this.items.get(position);
            String title = item.itemName;
            // A null name skips that update, leaving the row's previous title; a null image clears
            // the picture.
            if (title != null) {
                TextView titleView = this.itemView.findViewById(R.id.tvTitle);
                titleView.setText(title);
            }

            byte[] image = item.itemImage;
            if (image != null) {
                AppCompatImageView imageView = this.itemView.findViewById(R.id.ivBsItem);
                Bitmap bitmap = ImagePickerUtils.byteArrayToBitmap(image);
                imageView.setImageBitmap(bitmap);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivBsItem)).setImageDrawable(null);
            }

            // A fresh listener replaces the one from the earlier binding, so a recycled row
            // reports its current item.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    OnItemClickListener clickListener = ItemAdapter.this.listener;
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                    // The title turns black after the listener runs; previously tapped rows keep
                    // their colour.
                    TextView titleView = itemView.findViewById(R.id.tvTitle);
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

                }
            });
        }

        /**
         * Blanks only the title; the image and click handler stay as last bound.
         */
        @Override
        public void bindView() {
            TextView titleView = this.itemView.findViewById(R.id.tvTitle);
            titleView.setText("");
        }

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called with the ItemDetails bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemDetails item);
    }
}
