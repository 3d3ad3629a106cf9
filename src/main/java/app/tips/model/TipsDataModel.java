/*
 * Value class for a tip entry with five string fields, giving field-by-field equality, hashing and
 * a text form. Each field is declared final with a null initializer.
 */
package app.tips.model;

import java.util.Objects;

public final class TipsDataModel {
    public final String username = null;
    public final String profileImage = null;
    public final String rating = null;
    public final String tipsTitle = null;
    public final String tipsBody = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipsDataModel)) {
            return false;
        }
        TipsDataModel model = (TipsDataModel) other;
        // All five fields are compared null-safely with Objects.equals, in declaration order.
        return Objects.equals(username, model.username)
                && Objects.equals(profileImage, model.profileImage)
                && Objects.equals(rating, model.rating)
                && Objects.equals(tipsTitle, model.tipsTitle)
                && Objects.equals(tipsBody, model.tipsBody);
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 31 after adding each field's hash in declaration order, with null
        // counting as 0; for example, when every field is null each step yields 0, so the result
        // is 0.
        int result = (username != null ? username.hashCode() : 0) * 31;
        result = (result + (profileImage != null ? profileImage.hashCode() : 0)) * 31;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        result = (result + (tipsTitle != null ? tipsTitle.hashCode() : 0)) * 31;
        return result + (tipsBody != null ? tipsBody.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order, and StringBuilder prints a null field as "null".
        return new StringBuilder("TipsDataModel(username=").append(username)
                .append(", profileImage=").append(profileImage)
                .append(", rating=").append(rating)
                .append(", tipsTitle=").append(tipsTitle)
                .append(", tipsBody=").append(tipsBody)
                .append(")").toString();
    }
}
