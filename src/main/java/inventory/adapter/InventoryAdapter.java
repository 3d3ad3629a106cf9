/*
 * Backs a RecyclerView of categories from a list that callers fill in place. Each view holder
 * binds by position, writing the name, a count label and the decoded image, and sets a click
 * handler that forwards the bound category.
 */
package inventory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.db.CategoryDetails;
import app.image.picker.ImagePickerUtils;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the stock screen: each category's name, image and item count; a tap goes to the listener.
 */
public final class InventoryAdapter extends RecyclerView.Adapter {
    /**
     * Final and created empty, so callers change its contents and then notify the adapter
     * themselves.
     */
    public final List<CategoryDetails> items = new ArrayList<>();
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_item_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    public final class InventoryViewHolder extends BaseViewHolder {
        public InventoryViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            final CategoryDetails category = items.get(position);
            ((TextView) itemView.findViewById(R.id.tvTitle)).setText(category.categoryName);
            ((TextView) itemView.findViewById(R.id.tvProductCount)).setText(category.totalItem + " Item");
            // The null branch clears the image because a recycled row would otherwise keep the
            // previous category's picture.
            if (category.categoryImage != null) {
                ((ImageView) itemView.findViewById(R.id.ivInventory)).setImageBitmap(ImagePickerUtils.byteArrayToBitmap(category.categoryImage));
            } else {
                ((ImageView) itemView.findViewById(R.id.ivInventory)).setImageBitmap(null);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    // Read at tap time; a listener set after binding still gets taps, and with
                    // none a tap is ignored.
                    if (listener != null) {
                        listener.onItemClick(category);
                    }
                }
            });
        }

        /**
         * Left empty because bind writes every field itself.
         */
        @Override
        public void bindView() {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryDetails data);
    }
}
