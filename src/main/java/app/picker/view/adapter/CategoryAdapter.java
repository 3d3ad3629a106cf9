/*
 * RecyclerView adapter that shows categories as rows with a name and an image and reports a tapped
 * category to an optional listener. Rows are inflated from row_view_category, and each holder
 * binds from the categories list by position. The Context captured in onCreateViewHolder is later
 * used by the click handler to colour the tapped title.
 */
package app.picker.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.category.db.CategoryDetails;
import app.image.picker.ImagePickerUtils;
import app.view.BaseViewHolder;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final, so the shown list changes only by mutating this list; getItemCount
     * reports its size.
     */
    public final List<CategoryDetails> categories;
    /**
     * May be null; a tap then only recolours the title.
     */
    public OnCategoryClickListener listener;
    /**
     * Null until the first holder is created; the click handler uses it for getColor.
     */
    public Context context;

    public CategoryAdapter() {
        // Passing flags = 1 sets bit 0, so the null data is ignored and the list starts empty.
        this(null, 1);
    }

    /**
     * Starts with an empty list when bit 0 of {@code flags} is set, otherwise with the given list.
     */
    public CategoryAdapter(List data, int flags) {
        List<CategoryDetails> list;
        // Only bit 0 of flags is tested; other bits have no effect.
        if ((flags & 1) != 0) {
            list = new ArrayList<>();
        } else {
            // With bit 0 clear, the caller's list object is used as is and is shared with the
            // caller.
            list = data;
        }
        this.categories = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so the click handler in bind has a Context for resolving the colour.
        this.context = parent.getContext();
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_category, parent, false));
    }

    /**
     * Every holder made in onCreateViewHolder is a CategoryViewHolder, a BaseViewHolder, so the
     * cast holds and binding moves to bind(position).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }


    /**
     * The View Holder
     */
    public final class CategoryViewHolder extends BaseViewHolder {

        /**
         * Binds the category at the given position and handles clicks on it.
         */
        @Override
        public void bind(int position) {
            // RecyclerView supplies a position in the range 0..getItemCount()-1, which indexes
            // categories directly.
            final CategoryDetails category = CategoryAdapter.this.categories.get(position);
            String title = category.categoryName;
            // A null name skips that update, so the row keeps what the view showed before; a null
            // image clears the picture.
            if (title != null) {
                TextView titleView = this.itemView.findViewById(R.id.tvTitle);
                titleView.setText(title);
            }

            byte[] image = category.categoryImage;
            if (image != null) {
                AppCompatImageView imageView = this.itemView.findViewById(R.id.ivItem);
                Bitmap bitmap = ImagePickerUtils.byteArrayToBitmap(image);
                imageView.setImageBitmap(bitmap);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivItem)).setImageDrawable(null);
            }

            // A new listener replaces the one from the row's earlier binding, so a tap reports the
            // category shown now and not a recycled one.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    OnCategoryClickListener clickListener = CategoryAdapter.this.listener;
                    if (clickListener != null) {
                        clickListener.onCategoryClick(category);
                    }
                    // The tapped row's title turns black after the listener runs; other rows'
                    // colours are not reset here.
                    TextView titleView = itemView.findViewById(R.id.tvTitle);
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

                }
            });
        }

        /**
         * Clears the title.
         */
        @Override
        public void bindView() {
            TextView titleView = this.itemView.findViewById(R.id.tvTitle);
            titleView.setText("");
        }

        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called with the CategoryDetails bound to the tapped row.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryDetails item);
    }
}
