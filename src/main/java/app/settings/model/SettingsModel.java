/*
 * Immutable value that pairs a title with an int image, with equality, hashing and a text form
 * built from both fields.
 */
package app.settings.model;

import java.util.Objects;

public final class SettingsModel {
    public final String title;
    public final int image;

    public SettingsModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsModel)) {
            return false;
        }
        SettingsModel model = (SettingsModel) other;
        // The title is compared null-safely, so two models with null titles and the same image are
        // equal.
        return Objects.equals(title, model.title) && image == model.image;
    }

    @Override
    public int hashCode() {
        // A null title hashes as 0; for example, title null and image 5 give 0 * 31 + 5 = 5.
        return (title != null ? title.hashCode() : 0) * 31 + image;
    }

    @Override
    public String toString() {
        return new StringBuilder("SettingsModel(title=").append(title)
                .append(", image=").append(image)
                .append(")").toString();
    }
}
