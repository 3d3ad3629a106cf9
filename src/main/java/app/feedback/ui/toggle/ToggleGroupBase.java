/*
 * Base for toggle button rows. When built, it reads two child ids from the ToggleButtonGroup
 * attributes. It sends each CompoundButton child's checked changes to the subclass through
 * onChildChecked, and lets callers check or uncheck a child by id.
 */
package app.feedback.ui.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.minevan.my_feedback.R;

/**
 * Row of checkable children. Every change of a child's checked state goes to onChildChecked; the
 * child named by android:checkedButton is the initial choice, the one named by tbgCheckedButton the
 * default.
 */
public abstract class ToggleGroupBase extends LinearLayout {
    public int defaultId;
    public int initialId;

    public ToggleGroupBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ToggleButtonGroup);
        initialId = array.getResourceId(R.styleable.ToggleButtonGroup_android_checkedButton, View.NO_ID);
        defaultId = array.getResourceId(R.styleable.ToggleButtonGroup_tbgCheckedButton, View.NO_ID);
        // Both ids are read before the array is recycled. It must not be used after recycle.
        array.recycle();
    }

    public abstract <T extends View & Checkable> void onChildChecked(T child, boolean checked);

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only CompoundButton children get the listener, so other Checkable children never reach
        // onChildChecked. Setting the listener replaces any listener the child already had.
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener((button, checked) -> onChildChecked(button, checked));
        }
        super.addView(child, index, params);
    }

    public void setChildChecked(int id, boolean checked) {
        View child = findViewById(id);
        // An id with no matching view, or a view that is not Checkable, is ignored.
        if (child instanceof Checkable) {
            ((Checkable) child).setChecked(checked);
        }
    }
}
