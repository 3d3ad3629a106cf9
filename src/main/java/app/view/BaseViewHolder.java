/*
 * RecyclerView row holder whose bind ignores the position and calls the subclass's bindView.
 */
package app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bindView();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(int position) {
        bindView();
    }
}
