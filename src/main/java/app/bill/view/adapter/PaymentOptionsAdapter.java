/*
 * Lists payment option labels as radio-button rows and reports the position of a row that becomes
 * checked to an optional listener. Rows read their label from the adapter's list at bind time. The
 * listener field can be set or replaced at any time, because each check event reads it when the
 * event fires. The constructors and holder creation follow the same pattern as the items adapter:
 * bit 0 of flags swaps in an empty list.
 */
package app.bill.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final List<String> items;
    /**
     * May stay null; while it is null, checks are not reported.
     */
    public OptionSelectListener listener;
    
    // bit 0 of flags set: start with a new empty list instead of data
    public PaymentOptionsAdapter() {
        this(null, 1);
    }

    public PaymentOptionsAdapter(List<String> data, int flags){
        // Only bit 0 is checked; any other bits of flags are ignored.
        if((flags & 1) != 0)
            data = new ArrayList<>();
        // A null list with bit 0 clear throws here.
        Intrinsics.checkNotNullParameter(data, "data");
        items = data;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PaymentOptionViewHolder
        // instances.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BaseViewHolder)holder).bind(position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_payment_option_dialog, parent, false);
        return new PaymentOptionViewHolder(v);
    }
    
    public interface OptionSelectListener {
        /**
         * position is the row position in items, not a value taken from the label.
         */
        void onOptionSelected(int position);
    }
    
    public final class PaymentOptionViewHolder extends BaseViewHolder {
        
        public PaymentOptionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void bindView() {
            // Clears the radio button's label; bind does not call this method.
            View v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatRadioButton rbPayment = v.findViewById(R.id.rbPayment);
            Intrinsics.checkNotNullExpressionValue(rbPayment, "itemView.rbPayment");
            rbPayment.setText("");
        }

        @Override
        public void bind(int pos) {
            // Throws if pos is outside the list, so the list must not shrink without the rows
            // being rebound.
            String item = items.get(pos);
            View v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatRadioButton rbPayment = v.findViewById(R.id.rbPayment);
            Intrinsics.checkNotNullExpressionValue(rbPayment, "itemView.rbPayment");
            rbPayment.setText(item);
            v = itemView;
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            AppCompatRadioButton rb = v.findViewById(R.id.rbPayment);
            // Each bind sets a new change listener, which replaces the one from this row's earlier
            // position, so pos always matches the label just set. Only a change to checked calls
            // back; unchecking is ignored.
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked && listener != null)
                    listener.onOptionSelected(pos);
            });
        }
    }

}
