/*
 * Shows item rows in a RecyclerView. Each row is inflated from one layout, and an inner view
 * holder fills it with the item's name, quantity, price and optional image. The adapter owns the
 * list that the holders read by position. A click on a row hands that row's item to the listener
 * when one is set. The list reference is final, so callers change its contents in place rather
 * than replacing it.
 */
package app.category.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.image.picker.ImagePickerUtils;
import app.item.db.ItemDetails;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * When bit 0 of flags is clear the caller's list is used as is, so it must be non-null before
     * the RecyclerView asks getItemCount for its size.
     */
    public final List<ItemDetails> items;

    /**
     * Optional, and read only at click time, so a listener assigned after rows are bound still
     * receives their clicks.
     */
    public ItemClickListener listener;

    // Bit 0 of flags replaces the given list with a new empty one.
    public CategoryAdapter() {
        this(null, 1);
    }

    public CategoryAdapter(List list, int flags) {
        List<ItemDetails> data;
        // For example, flags 1 or 3 start with a fresh empty ArrayList, while flags 0 or 2 keep
        // the list passed in.
        if ((flags & 1) != 0) {
            data = new ArrayList<>();
        } else {
            data = list;
        }

        this.items = data;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_item_details, parent, false);
        return new CategoryAdapter.ItemViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates an ItemViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    public final class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            // Captured as final for the click handler below; each bind installs a new listener, so
            // a recycled row reports the item it shows now.
            final ItemDetails item = items.get(position);
            TextView textView = this.itemView.findViewById(R.id.tvTitle);
            textView.setText(item.itemName);
            String itemCountText = "qty " + item.itemAmount;
            textView = this.itemView.findViewById(R.id.tvProductCount);
            textView.setText(itemCountText);
            String itemPriceText = "tk " + item.itemPrice;
            textView = this.itemView.findViewById(R.id.tvProductPrice);
            textView.setText(itemPriceText);

            byte[] itemImage = item.itemImage;
            // The image is cleared when absent, so a recycled row does not keep the previous
            // item's picture.
            if (itemImage != null) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivInventory)).setImageBitmap(ImagePickerUtils.byteArrayToBitmap(itemImage));
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivInventory)).setImageBitmap(null);
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    ItemClickListener clickListener = listener;

                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                }
            });
        }

        @Override
        public void bindView() {
            // Clears only the title and count; the price text and the image keep their last
            // values.
            AppCompatTextView textView = this.itemView.findViewById(R.id.tvTitle);
            textView.setText("");
            textView = this.itemView.findViewById(R.id.tvProductCount);
            textView.setText("");
        }
    }

    public interface ItemClickListener {
        void onItemClick(ItemDetails item);
    }

}
