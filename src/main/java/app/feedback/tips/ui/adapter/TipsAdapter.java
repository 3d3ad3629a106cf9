package app.feedback.tips.ui.adapter;

import android.graphics.Bitmap;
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

import b.e.a.d_2;
import b.e.a.g_2;
import b.e.a.l.u.k_2;
import b.e.a.l.w.c.i_2;
import b.e.a.l.w.c.l_2;
import b.e.a.l.w.c.q;
import b.e.a.p.e_2;
import b.e.a.r.j_2;

import com.minevan.my_feedback.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter over TipsDataModel rows inflated from item_comment, showing title, body, author, star
 * count and an optional author photo.
 */
public final class TipsAdapter extends RecyclerView.Adapter {
    public final List<TipsDataModel> tips;

    // Bit 0 of the mask selects an empty default list
    public TipsAdapter(List tipsData, int mask) {
        tipsData = (mask & 1) != 0 ? new ArrayList<>() : tipsData;
        this.tips = tipsData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
        return tips.size();
    }

    public final class TipsViewHolder extends BaseViewHolder {

        public TipsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            // position must lie within tips; otherwise get throws IndexOutOfBoundsException.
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
                b.e.a.h_2 with = b.e.a.b_2.d(ivAvatar.getContext());
                // Fails at once with NullPointerException if the lookup returned null.
                Objects.requireNonNull(with);
                g_2 builder = new g_2(with.e_4, with, Drawable.class, with.f);
                builder.J = str;
                builder.N = true;
                g_2 apply = builder.a(new e_2().d(k_2.c));
                Objects.requireNonNull(apply);
                apply.L = 0.5f;
                // The scale type is read from the view at bind time, so changing it in
                // item_comment changes which branch below runs.
                ImageView.ScaleType scaleType = ivAvatar.getScaleType();
                j_2.a();
                b.e.a.p.a requestOptions;
                // If any of the three conditions fails, requestOptions is apply itself.
                if (!b.e.a.p.a.e(apply.e, 2048) && apply.r && scaleType != null) {
                    switch (scaleType) {
                        // CENTER_CROP, the three FIT_START/FIT_END/FIT_CENTER types, and
                        // CENTER_INSIDE each pass their own pair to f; other scale types leave
                        // apply as is.
                        case CENTER_CROP:
                            requestOptions = apply.b_5().f(l_2.c, new i_2());
                            break;
                        case FIT_START:
                        case FIT_END:
                        case FIT_CENTER:
                            requestOptions = apply.b_5().f(l_2.a, new q());
                            requestOptions.C = true;
                            break;
                        case CENTER_INSIDE:
                            requestOptions = apply.b_5().f(l_2.b_4, new b.e.a.l.w.c.j_2());
                            requestOptions.C = true;
                            break;
                        // FIT_XY takes exactly the same arguments as CENTER_INSIDE.
                        case FIT_XY:
                            requestOptions = apply.b_5().f(l_2.b_4, new b.e.a.l.w.c.j_2());
                            requestOptions.C = true;
                            break;
                        default:
                            requestOptions = apply;
                            break;
                    }

                } else {
                    requestOptions = apply;
                }
                d_2 transitionOptions = apply.H;
                Class transcodeDrawable = apply.G;
                Objects.requireNonNull(transitionOptions.c);
                b.e.a.p.i.e_2 factory;
                // Bitmap is matched by exact class and any Drawable subtype by assignability; any
                // other class throws IllegalArgumentException, which ends the bind before the
                // author and star fields are set.
                if (Bitmap.class.equals(transcodeDrawable)) {
                    factory = new b.e.a.p.i.b_2(ivAvatar);
                } else if (Drawable.class.isAssignableFrom(transcodeDrawable)) {
                    factory = new b.e.a.p.i.d_2(ivAvatar);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unhandled class: ");
                    sb.append(transcodeDrawable);
                    sb.append(", try .as*(Class).transcode(ResourceTranscoder)");
                    throw new IllegalArgumentException(sb.toString());
                }
                apply.u(factory, null, requestOptions, b.e.a.r.e_2.a);
            } else {
                // a recycled row may still show, or still be loading, the previous author's photo
                com.bumptech.glide.Glide.with(this.itemView.getContext()).clear((ImageView) this.itemView.findViewById(R.id.postAuthorPhoto));
            }
            View itemView4 = this.itemView;
            TextView authorTv = (AppCompatTextView) itemView4.findViewById(R.id.postAuthor);
            authorTv.setText(tipsDataModel.username);
            View itemView5 = this.itemView;
            TextView postNumStar = (AppCompatTextView) itemView5.findViewById(R.id.postNumStars);
            postNumStar.setText(tipsDataModel.rating);
        }

        @Override
        public void bindView() {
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
