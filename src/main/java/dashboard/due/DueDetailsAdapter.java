/*
 * Binds a list of transactions to ledger rows. The adapter keeps the list and an optional
 * listener; each view holder reads its transaction from that list by position, blanks the three
 * text fields, then fills the date and one amount column chosen by the transaction's type, and
 * sets a click handler that reads the listener when tapped.
 */
package dashboard.due;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.transaction.TransactionDetails;
import app.due.view.OnDueItemClickListener;
import app.feedback.model.LedgerEntryType;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One customer's ledger rows: the date, a due in red or a due payment in green; a tap passes the
 * row's transaction to the listener.
 */
public final class DueDetailsAdapter extends RecyclerView.Adapter {
    public final List<TransactionDetails> items;
    public OnDueItemClickListener listener;

    // bit 0 of defaultMask set: start with an empty list instead of the given one
    public DueDetailsAdapter(List itemList, int defaultMask) {
        // Otherwise items is the caller's list itself, not a copy. A mask of 3 also starts empty,
        // while 2 keeps itemList.
        items = (defaultMask & 1) != 0 ? new ArrayList<>() : itemList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DueDetailsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_payment_details, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DueDetailsViewHolder extends BaseViewHolder {

        public DueDetailsViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            TransactionDetails transaction = items.get(position);
            // Rows are recycled, so blanking every field first keeps a previous binding's date or
            // amount from showing, e.g. a due amount left on a row now bound to a payment.
            bindView();
            // updatedAt is taken as epoch milliseconds; with none the date stays blank.
            if (transaction.updatedAt != null) {
                ((TextView) itemView.findViewById(R.id.tvDate))
                        .setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(transaction.updatedAt)));
            }
            // The type string is compared with the enum constant's name, so null or any other type
            // fills neither amount column.
            if (LedgerEntryType.DUE.name().equals(transaction.type)) {
                TextView tvDue = itemView.findViewById(R.id.tvDue);
                tvDue.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTodoRed));
                tvDue.setText(transaction.amount);
            } else if (LedgerEntryType.DUEPAYMENT.name().equals(transaction.type)) {
                TextView tvPayment = itemView.findViewById(R.id.tvPayment);
                tvPayment.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.graph_color));
                tvPayment.setText(transaction.amount);
            }
            // The listener is read at tap time, so one set after binding still receives clicks,
            // and with none a tap does nothing.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDueItemClick(transaction);
                }
            });
        }

        @Override
        public void bindView() {
            ((TextView) itemView.findViewById(R.id.tvDate)).setText("");
            ((TextView) itemView.findViewById(R.id.tvDue)).setText("");
            ((TextView) itemView.findViewById(R.id.tvPayment)).setText("");
        }
    }
}
