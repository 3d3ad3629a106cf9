/*
 * Keeps at most one checkable child checked, tracked by view id, and reports changes to an
 * optional listener. When a child becomes checked, either through onChildChecked or by being added
 * already checked, the previously checked child is unchecked with setChildChecked and checkedId
 * moves to the new id. After inflation the initial or default child is checked without notifying.
 * Checking the child whose id equals defaultId clears defaultId and skips notification.
 */
package com.minevan.my_feedback.utils.view.toggle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import app.feedback.ui.toggle.RadioStyleCheckable;
import app.feedback.ui.toggle.ToggleGroupBase;

public class SingleSelectToggleGroup extends ToggleGroupBase {
    /**
     * View.NO_ID means no child is checked.
     */
    public int checkedId = View.NO_ID;
    public OnCheckedChangeListener checkedChangeListener;

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With notifyChange false only the state changes; the listener is called only when
     * notifyChange is true and a listener is set.
     */
    public final void applyCheckedId(int id, boolean notifyChange) {
        this.checkedId = id;
        if (notifyChange && this.checkedChangeListener != null) {
            this.checkedChangeListener.onCheckedChanged(this, id);
        }

    }

    private void setCheckedId(int id) {
        this.applyCheckedId(id, true);
    }

    public int getCheckedId() {
        return this.checkedId;
    }

    @Override
    public <T extends View & Checkable> void onChildChecked(T child, boolean checked) {
        if (checked) {
            // Re-checking the already checked child skips the uncheck, so it is not toggled off.
            if (this.checkedId != View.NO_ID && this.checkedId != child.getId()) {
                this.setChildChecked(this.checkedId, false);
            }

            int checkedViewId = child.getId();
            // The default child's first check is silent and clears defaultId, so any later check
            // of that child notifies normally.
            if (this.defaultId == checkedViewId) {
                this.defaultId = View.NO_ID;
                this.applyCheckedId(checkedViewId, false);
            } else {
                this.setCheckedId(checkedViewId);
            }
        }

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof Checkable) {
            if (((Checkable) child).isChecked()) {
                if (this.checkedId != View.NO_ID) {
                    this.setChildChecked(this.checkedId, false);
                }

                // Children without an id get a generated one, because checked state is tracked
                // only by id and NO_ID means nothing is checked.
                if (child.getId() == View.NO_ID) {
                    child.setId(generateViewId());
                }

                this.setCheckedId(child.getId());
            }

            // Children that support radio style are switched to it, matching the
            // one-checked-at-a-time behavior.
            if (child instanceof RadioStyleCheckable) {
                ((RadioStyleCheckable) child).setRadioStyle(true);
            }
        }

        super.addView(child, index, params);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initialId wins over defaultId; for example, initialId NO_ID and defaultId 5 checks child
        // 5, while initialId 3 checks child 3.
        int initialCheckedId = this.initialId != View.NO_ID ? this.initialId : this.defaultId;
        if (initialCheckedId != View.NO_ID) {
            this.setChildChecked(initialCheckedId, true);
            this.applyCheckedId(initialCheckedId, false);
        }

    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectToggleGroup group, int checkedId);
    }
}
