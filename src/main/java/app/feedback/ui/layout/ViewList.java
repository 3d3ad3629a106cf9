package app.feedback.ui.layout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class collects the elements of a document; split column layouts add their children
 */
public class ViewList implements Serializable {
    public final ArrayList<ElementBase> children = new ArrayList<>();

    /**
     * This function adds a view to the list of view
     * @param elementBase the base class of the layout to be added
     */
    public ViewList add(ElementBase elementBase) {
        // A split column contributes its children, not itself, so the list receives its inner
        // vertical layout.
        if (elementBase instanceof SplitColumnLayout) {
            children.addAll(elementBase.children);
        } else {
            children.add(elementBase);
        }
        return this;
    }
}
