/*
 * A RecyclerView adapter that shows one row per dated cash total: the date text, then the total
 * with a currency symbol, coloured by its sign. onCreateViewHolder stores the parent's context,
 * and bind later needs it for colours and for reading the currency name from shared preferences,
 * so holders must be created before any row is bound. Each bind first runs the base bind, then
 * fills the row and sets a click handler that reports the row's createdAt to the listener if one
 * is set.
 */
package app.cash.transactions.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.model.TransactionAmountWithDate;
import app.feedback.model.CurrencyType;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CashTransactionAdapter extends RecyclerView.Adapter {
    /**
     * The backing list read by getItemCount and bind; the final field keeps the same list object
     * for the adapter's lifetime.
     */
    public final List<TransactionAmountWithDate> transactions;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public CashTransactionClickListener listener;

    /**
     * Null until the first onCreateViewHolder; bind reads it through getCtx.
     */
    public Context context;
    private Context getCtx(){
        return context;
    }

    // bit 0 of defaultMask set: start with an empty list instead of the given one
    public CashTransactionAdapter(List transactionList, int defaultMask) {
        List<TransactionAmountWithDate> transactionDetailsList = transactionList;
        // Example: a mask of 1 or 3 ignores transactionList and uses a new empty ArrayList, while
        // a mask of 0 or 2 keeps the given list object itself.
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
        // Keeps the parent's context for bind, which needs it for colours and preferences.
        context = parent.getContext();
        return new CashTransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.
                row_view_cash, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at each call.
        return transactions.size();
    }

    public interface CashTransactionClickListener{
        void onItemClick(String createdAt);
    }

    /**
     * Overwritten by each bind with the symbol that row used, so it holds the symbol of the row
     * bound most recently.
     */
    public String currencySymbol;

    public final class CashTransactionViewHolder extends BaseViewHolder{

        @Override
        public void bind(int position) {
            // bindView restores the amount's colour from the layout.
            super.bind(position);
            TransactionAmountWithDate transaction = transactions.get(position);
            String createdAt = transaction.createdAt;
            String total = transaction.total;
            // A null total skips colouring, so the amount keeps the layout colour that bindView
            // restored.
            if (total!=null){
                // parseDouble throws NumberFormatException on a non-numeric total, which ends this
                // bind early. Example: "-12.5" turns red, "40" takes graph_color, and "0.00"
                // parses to zero and keeps the layout colour.
                double totalValue = Double.parseDouble(total);
                // Negative totals are red and positive ones use graph_color. Zero keeps the
                // layout's color.
                if (totalValue <0){
                    ((AppCompatTextView)itemView.findViewById(R.id.tvCashAmount))
                            .setTextColor(ContextCompat.getColor(getCtx(), R.color.colorTodoRed));
                } else if (totalValue > 0){
                    ((AppCompatTextView)itemView.findViewById(R.id.tvCashAmount))
                            .setTextColor(ContextCompat.getColor(getCtx(), R.color.graph_color));
                }
            }

            // The currency name is read from this preferences file on every bind; a missing key
            // gives an empty string, which matches no currency.
            SharedPreferences sp = getCtx().getSharedPreferences("pref_ai_pos_offline", Context.MODE_PRIVATE);
            String currency = sp.getString("pref_key_company_currency_name", "");

            // Example: a stored name equal to CurrencyType.INR.name() gives ₹, while any other
            // name, including the empty default, leaves the symbol empty.
            String currencySymbol = "";
            if (Intrinsics.areEqual(currency, CurrencyType.USD.name())){
                currencySymbol = "$";
            } else if (Intrinsics.areEqual(currency, CurrencyType.BDT.name())){
                currencySymbol = "৳";
            } else if (Intrinsics.areEqual(currency, CurrencyType.INR.name())){
                currencySymbol = "₹";
            }

            // The amount text is the raw total, a space, then the symbol; a total of "40" with "$"
            // shows as "40 $".
            CashTransactionAdapter.this.currencySymbol = currencySymbol;
            ((AppCompatTextView)itemView.findViewById(R.id.tvCashAmount))
                    .setText(transaction.total+" "+currencySymbol);

            ((AppCompatTextView)itemView.findViewById(R.id.tvTitle)).setText(createdAt);

            // The lambda captures this row's transaction, so a click reports the createdAt of the
            // item bound last. The listener is looked up at click time, not at bind time.
            itemView.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemClick(transaction.createdAt);
                }
            });
        }

        /**
         * The amount's text colours from the layout, for a total of zero.
         */
        private final ColorStateList amountColors;

        public CashTransactionViewHolder(View view) {
            super(view);
            // Read once per holder, before any bind changes the colour, so it keeps the layout's
            // own colour state list.
            amountColors = ((AppCompatTextView)view.findViewById(R.id.tvCashAmount)).getTextColors();
        }

        /**
         * Clears the texts and gives the amount its colour from the layout again.
         */
        @Override
        public void bindView() {
            ((AppCompatTextView)itemView.findViewById(R.id.tvTitle)).setText("");
            ((AppCompatTextView)itemView.findViewById(R.id.tvCashAmount)).setText("");
            ((AppCompatTextView)itemView.findViewById(R.id.tvCashAmount)).setTextColor(amountColors);
        }
    }
}
