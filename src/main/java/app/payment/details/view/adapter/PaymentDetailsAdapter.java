/*
 * A RecyclerView adapter that lists transactions with their date and amount. Each row formats
 * updatedAt as a yyyy-MM-dd date. Depending on the ledger entry type, it writes the amount and
 * currency symbol into either the due column in red or the payment column in graph_color.
 * onCreateViewHolder stores the parent's context, which bind needs for colours and for the
 * currency name in shared preferences. Each bind clears the row through bindView first, then fills
 * it and sets a click handler that passes the whole transaction to the listener if one is set.
 */
package app.payment.details.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.transaction.TransactionDetails;
import app.feedback.model.CurrencyType;
import app.feedback.model.LedgerEntryType;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsAdapter extends RecyclerView.Adapter {
    /**
     * The backing list for getItemCount and bind, fixed at construction.
     */
    public final List<TransactionDetails> transactions;
    /**
     * Optional; while it is null, clicks are ignored.
     */
    public PaymentDetailsClickListener listener;

    /**
     * Null until onCreateViewHolder runs; bind depends on it.
     */
    public Context context;
    private Context getCtx(){
        return context;
    }

    // bit 0 of defaultMask set: start with an empty list instead of the given one
    public PaymentDetailsAdapter(List transactionList, int defaultMask) {
        List<TransactionDetails> transactionDetailsList = transactionList;
        // Example: mask 1 starts the adapter with a new empty list, while mask 0 uses
        // transactionList as passed, the same object the caller holds.
        if ((defaultMask & 1)!=0){
            transactionDetailsList = new ArrayList<>();
        }
        transactions = transactionDetailsList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the context so bind can use it for colours and preferences.
        context = parent.getContext();

        return new PaymentDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_payment_details,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public interface PaymentDetailsClickListener{
        void onItemClick(TransactionDetails item);
    }

    public final class PaymentDetailsViewHolder extends BaseViewHolder{

        @Override
        public void bind(int position) {
            // bindView clears what the row showed for its last item.
            super.bind(position);
            TransactionDetails transaction = transactions.get(position);
            /*converting into date*/
            Number updatedAt = transaction.updatedAt;
            // With no timestamp, the date view stays empty.
            if (updatedAt!=null){
                // updatedAt is taken as epoch milliseconds and formatted in the device's default
                // time zone. Example: 86400000 shows as 1970-01-02 in UTC but can show a different
                // day elsewhere.
                final Long dateLong = (updatedAt.longValue());
                TextView tvDate = itemView.findViewById(R.id.tvDate);
                Date date = new Date(dateLong);
                tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }

            // The currency name is read from shared preferences on each bind; a missing key yields
            // an empty string and so no symbol.
            SharedPreferences sp = getCtx().getSharedPreferences("pref_ai_pos_offline", Context.MODE_PRIVATE);
            String currency = sp.getString("pref_key_company_currency_name", "");

            String currencySymbol = "";
            if (Intrinsics.areEqual(currency, CurrencyType.USD.name())){
                currencySymbol = "$";
            } else if (Intrinsics.areEqual(currency, CurrencyType.BDT.name())){
                currencySymbol = "৳";
            } else if (Intrinsics.areEqual(currency, CurrencyType.INR.name())){
                currencySymbol = "₹";
            }

            // Only CASHEXPENSE and CASHEARNINGS fill a column; any other or null type leaves both
            // amount texts empty after bindView. Example: a CASHEXPENSE amount of 25 with symbol ₹
            // shows "25 ₹" in tvDue.
            String type = transaction.type;
            if (Intrinsics.areEqual(type, LedgerEntryType.CASHEXPENSE.name())){
                ((AppCompatTextView)itemView.findViewById(R.id.tvDue)).setTextColor(ContextCompat.getColor(
                        getCtx(), R.color.colorTodoRed));
                ((AppCompatTextView)itemView.findViewById(R.id.tvDue)).setText(transaction.amount + " " + currencySymbol);
            } else if (Intrinsics.areEqual(type, LedgerEntryType.CASHEARNINGS.name())){
                ((AppCompatTextView)itemView.findViewById(R.id.tvPayment)).setTextColor(ContextCompat.getColor(
                        getCtx(), R.color.graph_color));
                ((AppCompatTextView)itemView.findViewById(R.id.tvPayment)).setText(transaction.amount + " " + currencySymbol);
            }

            // The lambda captures this row's transaction; the listener is looked up when the row
            // is clicked.
            itemView.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemClick(transaction);
                }
            });
        }

        public PaymentDetailsViewHolder(View view) {
            super(view);
        }

        /**
         * Empties the date, due and payment texts, so a recycled row shows nothing from its last
         * item unless bind fills it. Colours are left alone, which is consistent because tvDue
         * only ever gets red and tvPayment only graph_color.
         */
        @Override
        public void bindView() {
            TextView tvDate = itemView.findViewById(R.id.tvDate);
            tvDate.setText("");
            TextView tvDue = itemView.findViewById(R.id.tvDue);
            tvDue.setText("");
            TextView tvPayment = itemView.findViewById(R.id.tvPayment);
            tvPayment.setText("");
        }
    }

}
