package app.home.view;

import java.io.Serializable;

/**
 * What the note screen is opened with: the tag of the screen that asks, and the note to edit.
 */
public final class TagLabel implements Serializable {
    public final String tag;
    public final String note;

    public TagLabel(String tag, String note) {
        this.tag = tag;
        this.note = note;
    }
}
