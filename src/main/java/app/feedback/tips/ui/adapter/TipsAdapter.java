/*
 * Shows TipsDataModel entries as rows of item_comment, each with a title, a body, an author name,
 * a star count and an author photo fetched with Glide. RecyclerView inflates rows in
 * onCreateViewHolder and fills them through TipsViewHolder.bind, which reads the shared tips list
 * by position. Photo requests are cached on disk and show a half-size thumbnail while the full
 * image loads.
 */
package app.feedback.tips.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.model.TipsDataModel;
import app.view.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;

public final class TipsAdapter extends RecyclerView.Adapter {
    /**
     * Read by every holder at bind time; the field is final, so the same list object stays in
     * place while its contents may change.
     */
    public final List<TipsDataModel> tips;

    // Bit 0 of the mask selects an empty default list
    public TipsAdapter(List tipsData, int mask) {
        // TipsAdapter(null, 1) gets a new empty ArrayList, while TipsAdapter(list, 0) keeps the
        // caller's list, so items the caller adds later are counted by getItemCount.
        tipsData = (mask & 1) != 0 ? new ArrayList<>() : tipsData;
        this.tips = tipsData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter returns only TipsViewHolder
        // instances.
        TipsAdapter.TipsViewHolder viewHolder = (TipsAdapter.TipsViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false
      );
        return new TipsAdapter.TipsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count follows the tips list directly, with no copy taken.
        return tips.size();
    }

    public final class TipsViewHolder extends BaseViewHolder {

        public TipsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            // position must be a valid index into tips, as supplied by onBindViewHolder.
            TipsDataModel tipsDataModel = tips.get(position);
            View itemView = this.itemView;
            TextView textView = (TextView) itemView.findViewById(R.id.postTitle);
            textView.setText(tipsDataModel.tipsTitle);
            View itemView2 = this.itemView;
            TextView tvBody = (TextView) itemView2.findViewById(R.id.postBody);
            tvBody.setText(tipsDataModel.tipsBody);
            String str = tipsDataModel.profileImage;
            // The author photo is only loaded when a URL is set
            if (str != null) {
                View itemView3 = this.itemView;
                ImageView ivAvatar = (AppCompatImageView) itemView3.findViewById(R.id.postAuthorPhoto);
                // Glide is bound to the view's context, so the request follows that context's
                // lifecycle.
                RequestManager requestManager = Glide.with(ivAvatar.getContext());
                RequestBuilder<Drawable> builder = requestManager.load(str);
                // DiskCacheStrategy.ALL stores both the downloaded data and the decoded,
                // transformed image on disk, so binding the same URL again can skip the network.
                RequestBuilder<Drawable> request = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                // The scale type is read from the view at bind time, so changing it in
                // item_comment changes which transformation Glide applies.
                request.thumbnail(0.5f).into(ivAvatar);
            } else {
                // a recycled row may still show, or still be loading, the previous author's photo
                Glide.with(this.itemView.getContext()).clear((ImageView) this.itemView.findViewById(R.id.postAuthorPhoto));
            }
            // The author name and star count are set whether or not a photo URL exists.
            View itemView4 = this.itemView;
            TextView authorTv = (AppCompatTextView) itemView4.findViewById(R.id.postAuthor);
            authorTv.setText(tipsDataModel.username);
            View itemView5 = this.itemView;
            TextView postNumStar = (AppCompatTextView) itemView5.findViewById(R.id.postNumStars);
            postNumStar.setText(tipsDataModel.rating);
        }

        @Override
        public void bindView() {
            // Blanks all four text fields; the author photo is left as it is.
            View itemView = this.itemView;
            TextView titleTv = (TextView) itemView.findViewById(R.id.postTitle);
            titleTv.setText("");
            View itemView2 = this.itemView;
            TextView tvBody = (TextView) itemView2.findViewById(R.id.postBody);
            tvBody.setText("");
            View itemView3 = this.itemView;
            TextView authorTv = (AppCompatTextView) itemView3.findViewById(R.id.postAuthor);
            authorTv.setText("");
            View itemView4 = this.itemView;
            TextView postNumStar = (AppCompatTextView) itemView4.findViewById(R.id.postNumStars);
            postNumStar.setText("");
        }
    }
}
