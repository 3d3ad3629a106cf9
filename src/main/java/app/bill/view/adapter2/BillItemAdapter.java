/*
 * Shows the line items of a bill in a RecyclerView. onCreateViewHolder inflates a row layout and
 * wraps it in BillItemViewHolder. onBindViewHolder then calls bind, which fills the name,
 * quantity, unit price, total and picture, and wires the delete icon to the listener. The items
 * list is shared by getItemCount and bind, so its size and order decide which row shows which
 * item. A delete click only reports the item to the listener; the adapter does not remove it from
 * the list itself.
 */
package app.bill.view.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.billitems.dao.BillItem;
import app.image.picker.ImagePickerUtils;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BillItemAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final, but its contents can change. After any change the adapter must be
     * notified, or getItemCount and bind will disagree with the rows on screen.
     */
    public final List<BillItem> items;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_pos_bills, parent, false);
        return new BillItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BillItemViewHolder extends BaseViewHolder {

        @Override
        public void bind(final int position) {
            // The item is looked up once and captured as final. A later delete click therefore
            // reports the item shown at bind time, even if the list has shifted since then.
            final BillItem item = items.get(position);
            TextView textView = itemView.findViewById(R.id.tvProductTitle);
            textView.setText(item.itemName);
            textView = itemView.findViewById(R.id.tvCounter);
            textView.setText(String.valueOf(item.quantity));
            textView = itemView.findViewById(R.id.tvProductPrice);
            textView.setText(String.valueOf(item.itemPrice));
            textView = itemView.findViewById(R.id.tvTotalPrice);
            textView.setText(String.valueOf(item.totalPrice));

            byte[] image = item.itemImage;
            // Items with image bytes set the bitmap; without them the picture a recycled row
            // still shows is cleared.
            if (image != null) {
                ((AppCompatImageView)itemView.findViewById(R.id.ivItem))
                        .setImageBitmap(ImagePickerUtils.byteArrayToBitmap(image));
            } else {
                ((AppCompatImageView)itemView.findViewById(R.id.ivItem)).setImageDrawable(null);
            }

            ((AppCompatImageView)itemView.findViewById(R.id.ivDelete))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // listener is read when the click happens, not when the row is bound. A
                    // listener assigned after binding still gets clicks, and while it is null a
                    // click does nothing.
                    if (listener != null) {
                        listener.onItemDelete(item);
                    }

                }
            });
        }

        public BillItemViewHolder(@NotNull View view) {
            super(view);
        }

        /**
         * Clears the title, unit price and total. The counter and picture keep their old values.
         */
        @Override
        public void bindView() {
            TextView textView = itemView.findViewById(R.id.tvProductTitle);
            textView.setText("");
            textView = itemView.findViewById(R.id.tvProductPrice);
            textView.setText("");
            textView = itemView.findViewById(R.id.tvTotalPrice);
            textView.setText("");
        }
    }
    public interface OnItemDeleteListener {
        void onItemDelete(@NotNull BillItem item);

    }

    public BillItemAdapter() {
        // Flags 1 sets bit 0, so the null is discarded and the adapter starts with a new empty
        // list.
        this(null, 1);
    }

    /**
     * Bit 0 of flags picks the start list. When set, items is a new empty ArrayList; otherwise it
     * is the passed list. For example, flags 1 gives an empty list and 0 gives data.
     */
    public BillItemAdapter(List data, int flags) {
        if ((flags & 1) != 0) {
            data = new ArrayList();
        }
        items = data;
    }

    /**
     * Set from outside after construction. No delete events are reported until it is assigned.
     */
    public OnItemDeleteListener listener;
}
