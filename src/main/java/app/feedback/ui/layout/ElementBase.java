package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

public class ElementBase implements Serializable {

    public final ArrayList<ElementBase> children = new ArrayList<>();
    public boolean attached = false;

    /**
     * The view of the element base
     */
    public View view = null;

    public ElementBase(Context context) {

    }

    /**
     * This method adds a child to the element
     * @param child the element to add, it must not already have a parent
     * @return this element
     */
    public ElementBase addChild(ElementBase child) {
        // An element can have one parent only. Nothing here clears attached, so adding the same
        // element a second time anywhere throws.
        if (child.attached) {
            throw new IllegalStateException("View already has parent");
        }
        child.attached = true;
        this.children.add(child);
        return this;
    }

    public View getView() {
        return this.view;
    }
}
