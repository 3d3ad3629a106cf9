/*
 * Shows one title row per bill, labelled with the word Bill and the bill's id, and highlights the
 * row at selectedPosition. A click on a row stores its position as selected and hands that bill to
 * the listener. It then calls notifyDataSetChanged, so every row rebinds and the highlight moves
 * from the old row to the new one. The context captured when rows are created supplies the text
 * colours during bind. bind therefore relies on onCreateViewHolder having run first, which
 * RecyclerView does before binding any holder.
 */
package app.bill.view.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billdetails.dao.BillDetails;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BillTitleAdapter extends RecyclerView.Adapter {

    public final List<BillDetails> bills;
    public OnBillClickListener listener;

    /**
     * Starts as null, which leaves every row unhighlighted until the first click.
     */
    public Integer selectedPosition;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((BillTitleViewHolder) holder).bind(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Stored so that bind can resolve colour resources. Each newly created holder overwrites
        // it with the parent's context.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_bill_title, parent, false);
        return new BillTitleViewHolder(view);
    }

    @NotNull
    public Context context;

    @Override
    public int getItemCount() {
        return bills.size();
    }


    public final class BillTitleViewHolder extends BaseViewHolder {

        @Override
        public void bind(final int position) {
            // For a bill whose id is 7, the title reads Bill 7.
            String title = "Bill " + bills.get(position).id;
            TextView titleView = itemView.findViewById(R.id.tvTitle);
            titleView.setText(title);

            // The null check comes before unboxing, so an unset selection never throws. For
            // example, with selectedPosition 2, row 2 gets the selected indicator and primary
            // colour, and every other row gets the plain indicator and black text.
            if (selectedPosition != null && position == selectedPosition) {
                ((AppCompatImageView) itemView.findViewById(R.id.ivIndicator))
                        .setBackgroundResource(R.drawable.ic_indicator_selected);
                ((AppCompatTextView) itemView.findViewById(R.id.tvTitle))
                        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                ((AppCompatImageView) itemView.findViewById(R.id.ivIndicator))
                        .setBackgroundResource(R.drawable.ic_indicator);
                ((AppCompatTextView) itemView.findViewById(R.id.tvTitle))
                        .setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            }

            ((ConstraintLayout)itemView.findViewById(R.id.layoutBill)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // The position is the one captured at bind time. It is recorded before the
                    // listener runs, so the new selection stands even if the listener reacts at
                    // once.
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onBillClick(bills.get(position));
                    }

                    // A full refresh is needed because the row that was highlighted before must
                    // also rebind to lose its highlight.
                    notifyDataSetChanged();
                }
            });
        }

        public BillTitleViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView() {
            TextView titleView = itemView.findViewById(R.id.tvTitle);
            // Only the title is cleared; the indicator and text colour are left for bind to set.
            titleView.setText("");
        }
    }
    public interface OnBillClickListener {
        void onBillClick(@NotNull BillDetails bill);
    }

    public BillTitleAdapter() {
        // Flags 1 sets bit 0, so the adapter starts with a new empty list.
        this(null, 1);
    }

    public BillTitleAdapter(List data, int flags) {
        // Only the default empty list is supported; a passed list is ignored.
        if ((flags & 1) != 0) {
            data = new ArrayList();
        } else {
            data = null;
        }
        bills = data;
    }
}
