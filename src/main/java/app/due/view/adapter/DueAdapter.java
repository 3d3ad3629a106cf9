/*
 * Shows users with their transaction details as RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates the row layout and stores the parent's Context, which bind later
 * reads through the static getContext accessor. Each bind first resets the row. It then fills in
 * the name, the phone, how long ago the user was last updated, a signed balance summed from the
 * transactions with a currency symbol, and the user's image. Row taps go to the optional
 * DueItemListener.
 */
package app.due.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.transaction.TransactionDetails;
import app.model.transaction.UserWithTransactionDetails;
import app.feedback.model.CurrencyType;
import app.feedback.model.DateUtils;
import app.feedback.model.LedgerEntryType;
import app.feedback.util.log.Log;
import app.image.picker.ImagePickerUtils;
import app.user.dao.User;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DueAdapter extends RecyclerView.Adapter {
    /**
     * When bit 0 of defaults is set, data is ignored. Otherwise the adapter keeps the caller's
     * list object itself rather than a copy.
     */
    public DueAdapter(List data, int defaults) {
        super();
        List<UserWithTransactionDetails> list;
        // bit 0 of defaults asks for a fresh empty list instead of data
        if ((defaults & 1) != 0) {
            list = new ArrayList<>();
        } else {
            list = data;
        }
        this.dues = list;
    }

    /**
     * Overwrites ctx on every call, so all holders share the parent's Context. The row is inflated
     * without attaching it to parent, leaving RecyclerView to add it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.ctx = context;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_due, parent, false);
        return new DueViewHolder(view);
    }

    /**
     * Reads the size of dues on each call, so the count follows the list's current contents.
     */
    @Override
    public int getItemCount() {
        return this.dues.size();
    }

    /**
     * The cast holds because onCreateViewHolder returns only DueViewHolder instances; bind does
     * the per-row work.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }


    /**
     * Entries in adapter order; the position given to bind indexes straight into this list.
     */
    @NonNull
    public final List<UserWithTransactionDetails> dues;
    /**
     * Null until the first onCreateViewHolder call. bind uses it for strings, colours and shared
     * preferences.
     */
    public Context ctx;
    /**
     * Optional tap target. It is read at click time, so it can be set or changed after rows are
     * bound.
     */
    @Nullable
    public DueAdapter.DueItemListener listener;

    /**
     * Static accessor for ctx, used by the holder's bind code.
     */
    public static final Context getContext(DueAdapter adapter){
        return adapter.ctx;
    }

    /**
     * Row holder: bind fills each view from the entry at the given position, and bindView clears
     * them all.
     */
    public final class DueViewHolder extends BaseViewHolder {
        @Override
        public void bind(int position) {
            // bindView clears what the row showed for its last item.
            super.bind(position);
            // Final so that the click listener below captures this row's entry.
            final UserWithTransactionDetails due = DueAdapter.this.dues.get(position);
            TextView titleView = (AppCompatTextView)this.itemView.findViewById(R.id.tvTitle);
            User user = due.user;
            titleView.setText(user != null ? user.name : null);
            TextView numberView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueNumber);
            user = due.user;
            numberView.setText(user != null ? user.phone : null);

            // The date line is set only when both user and updatedAt are present; otherwise it
            // keeps the empty text from bindView.
            user = due.user;
            if (user != null) {
                Number updatedAt = user.updatedAt;
                if (updatedAt != null) {
                    long updatedMillis = updatedAt.longValue();
                    TextView dateView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDate);
                    Context context = DueAdapter.getContext(DueAdapter.this);
                    // Both times are reduced to yyyy-MM-dd dates, so only calendar days reach
                    // daysBetween, not the time of day.
                    String todayDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                    String updatedDate = DateUtils.formatDate(updatedMillis, "yyyy-MM-dd");
                    String timeString = "";

                    try {
                        // Buckets the day count into a label. For example, 4 gives "4 " plus
                        // days_ago, 20 gives 20/7 = 2 weeks, 45 gives 45/30 = 1 months, and 800
                        // gives 800/365 = 2 years. Days 30 and 31 already match the month branch,
                        // so the next branch is reached only from 32. A negative count matches no
                        // branch and leaves the label empty.
                        int differenceDays = (int)DateUtils.daysBetween(updatedDate, todayDate);
                        if (differenceDays == 0) {
                            timeString = context.getString(R.string.today);
                        } else if (differenceDays == 1) {
                            timeString = context.getString(R.string.last_day);
                        } else if (2 <= differenceDays && 6 >= differenceDays) {
                            timeString = String.valueOf(differenceDays) + " " + context.getString(R.string.days_ago);
                        } else if (7 <= differenceDays && 15 >= differenceDays) {
                            timeString = "1" + context.getString(R.string.week);
                        } else if (16 <= differenceDays && 28 >= differenceDays) {
                            timeString = String.valueOf(differenceDays / 7) + " " + context.getString(R.string.weeks);
                        } else if (29 <= differenceDays && 31 >= differenceDays) {
                            timeString = "1" + context.getString(R.string.month);
                        } else if (30 <= differenceDays && 364 >= differenceDays) {
                            timeString = String.valueOf(differenceDays / 30) + " " + context.getString(R.string.months);
                        } else if (365 <= differenceDays && 729 >= differenceDays) {
                            timeString = "1" + context.getString(R.string.year);
                        } else if (730 <= differenceDays && Integer.MAX_VALUE >= differenceDays) {
                            timeString = String.valueOf(differenceDays / 365) + " " + context.getString(R.string.years);
                        }
                    } catch (Exception e) {
                        Log.printObject(e.getMessage());
                    }

                    dateView.setText(timeString);
                }
            }

            // DUE entries subtract their amount and DUEPAYMENT entries add it; other types and
            // null amounts are skipped. For example, DUE "500" plus DUEPAYMENT "200" gives -300.0.
            // Amounts go through Double.parseDouble, so they must be decimal strings. With no
            // transactionDetails list, the amount text stays empty.
            List<TransactionDetails> transactionDetails = due.transactionDetails;
            if (transactionDetails != null) {
                double dueAmount = 0.0;
                Iterator<TransactionDetails> iterator = transactionDetails.iterator();

                while(iterator.hasNext()) {
                    TransactionDetails details = iterator.next();
                    String type = details.type;
                    String amount;
                    if (Intrinsics.areEqual(type, LedgerEntryType.DUE.name())) {
                        amount = details.amount;
                        if (amount != null) {
                            dueAmount = dueAmount - Double.parseDouble(amount);
                        }
                    } else if (Intrinsics.areEqual(type, LedgerEntryType.DUEPAYMENT.name())) {
                        amount = details.amount;
                        if (amount != null) {
                            dueAmount = dueAmount + Double.parseDouble(amount);
                        }
                    }
                }
                // Colour follows the sign: colorTodoRed below zero, graph_color above zero.
                TextView amountView;
                // A balance of exactly zero keeps the layout's text colour, which bindView restores.
                if (dueAmount < 0.0D) {
                    amountView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueAmount);
                    amountView.setTextColor(ContextCompat.getColor(DueAdapter.getContext(DueAdapter.this), R.color.colorTodoRed));
                } else if (dueAmount > 0.0D) {
                    amountView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueAmount);
                    amountView.setTextColor(ContextCompat.getColor(DueAdapter.getContext(DueAdapter.this), R.color.graph_color));
                }

                Context context = DueAdapter.getContext(DueAdapter.this);
                // The currency name is read from the "pref_ai_pos_offline" shared preferences. A
                // missing key gives "", which matches no currency.
                String currencyName = context.getSharedPreferences("pref_ai_pos_offline", Context.MODE_PRIVATE).getString("pref_key_company_currency_name", "");
                // An unmatched name leaves the symbol empty, so the text ends in a bare space,
                // e.g. "-300.0 ".
                String currencySymbol = "";
                if (Intrinsics.areEqual(currencyName, CurrencyType.USD.name())) {
                    currencySymbol = "$";
                } else if (Intrinsics.areEqual(currencyName, CurrencyType.BDT.name())) {
                    currencySymbol = "৳";
                } else if (Intrinsics.areEqual(currencyName, CurrencyType.INR.name())) {
                    currencySymbol = "₹";
                }

                TextView totalView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueAmount);
                // String.valueOf prints the raw double with no rounding or grouping, e.g. 1250.5
                // gives "1250.5" and zero gives "0.0".
                totalView.setText(String.valueOf(dueAmount) + " " + currencySymbol);
            }

            User imageUser = due.user;
            // The icon is set only when bytes exist; otherwise it stays cleared by bindView.
            if (imageUser != null) {
                byte[] bytes = imageUser.imageByte;
                if (bytes != null) {
                    ((AppCompatImageView)this.itemView.findViewById(R.id.ivIcon)).setImageBitmap(ImagePickerUtils.byteArrayToBitmap(bytes));
                }
            }

            // A new listener is set on every bind and replaces the previous entry's listener, so a
            // tap reports the entry this row shows now.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DueAdapter.DueItemListener dueListener = DueAdapter.this.listener;
                    if (dueListener != null) {
                        dueListener.onDueClick(due);
                    }
                }
            });
        }

        /**
         * Resets all five views so a recycled row carries nothing over. The amount colour goes
         * back to the layout colours captured in the constructor.
         */
        @Override
        public void bindView() {
            TextView textView = (AppCompatTextView)this.itemView.findViewById(R.id.tvTitle);
            textView.setText("");
            textView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueNumber);
            textView.setText("");
            textView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDueAmount);
            textView.setText("");
            textView.setTextColor(amountColors);
            textView = (AppCompatTextView)this.itemView.findViewById(R.id.tvDate);
            textView.setText("");

            ((AppCompatImageView)this.itemView.findViewById(R.id.ivIcon)).setImageBitmap((Bitmap)null);
        }

        /**
         * The amount's text colours from the layout, for a balance of zero.
         */
        private final ColorStateList amountColors;

        /**
         * Reads the amount's colours before any bind has changed them, so amountColors holds the
         * layout's own colours.
         */
        public DueViewHolder(@NonNull View view) {
            super(view);
            amountColors = ((TextView)view.findViewById(R.id.tvDueAmount)).getTextColors();
        }

    }

    /**
     * Callback for row taps; it receives the whole entry, not its position.
     */
    public interface DueItemListener {
        void onDueClick(@NonNull UserWithTransactionDetails due);
    }
}
