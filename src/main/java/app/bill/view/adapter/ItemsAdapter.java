/*
 * Shows bill items in a RecyclerView, one row per item, with a title made from the name and
 * quantity and a second text with the total price. The adapter keeps the list it was given, or a
 * fresh empty one. Each row holder reads that list by position at bind time, so changes to the
 * list show only after RecyclerView rebinds the rows. onCreateViewHolder inflates the same row
 * layout for every view type.
 */
package app.bill.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billitems.dao.BillItem;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final List<BillItem> items;
    
    // bit 0 of flags set: start with a new empty list instead of data
    public ItemsAdapter() {
        // Passing null is fine here because bit 0 swaps in a new list before the null check runs.
        this(null, 1);
    }

    public ItemsAdapter(List<BillItem> data, int flags){
        // Only bit 0 is checked; any other bits of flags are ignored.
        if((flags & 1) != 0)
            data = new ArrayList<>();
        // A null list with bit 0 clear throws at this point.
        Intrinsics.checkNotNullParameter(data, "data");
        // Keeps the caller's list reference, not a copy, so later changes the caller makes to that
        // list are what the rows read.
        items = data;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BaseViewHolder)holder).bind(position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_item_dialog, parent, false);
        return new ItemViewHolder(v);
    }
    
    public final class ItemViewHolder extends BaseViewHolder {
        
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
        
        @Override
        public void bindView() {
            // Blanks both texts, leaving the row empty; bind does not call this method.
            View v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatTextView tvTitle = v.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "itemView.tvTitle");
            tvTitle.setText("");
            v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatTextView tvAmount = v.findViewById(R.id.tvAmount);
            Intrinsics.checkNotNullExpressionValue(tvAmount, "itemView.tvAmount");
            tvAmount.setText("");
        }

        @Override
        public void bind(int pos) {
            BillItem item = items.get(pos);
            // Example: itemName "Tea" and quantity 2 give the title "Teax2", with no spaces around
            // the x.
            String title = item.itemName + "x" + item.quantity;
            View v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatTextView tvTitle = v.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "itemView.tvTitle");
            tvTitle.setText(title);
            v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatTextView tvAmount = v.findViewById(R.id.tvAmount);
            Intrinsics.checkNotNullExpressionValue(tvAmount, "itemView.tvAmount");
            tvAmount.setText(String.valueOf(item.totalPrice));
        }
    }
}
