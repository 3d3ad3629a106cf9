/*
 * Holds one category row as a mutable, serializable value with field-by-field equality, and hands
 * its name to the Searchable interface as the title.
 */
package app.category.db;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetails implements Serializable, Searchable {

    public Integer categoryId;

    public String categoryName;

    public Integer totalItem;

    public Boolean isActivated;

    public byte[] categoryImage;

    /**
     * Leaves id, name and image null but starts the count at 0 and the flag at false, so a fresh
     * instance has 0 and false there rather than null.
     */
    public CategoryDetails() {
        this(null, null, 0, false, null);
    }

    public CategoryDetails(Integer categoryId, String categoryName, Integer totalItem, Boolean isActivated,
            byte[] categoryImage) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.totalItem = totalItem;
        this.isActivated = isActivated;
        this.categoryImage = categoryImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof CategoryDetails) {
            CategoryDetails that = (CategoryDetails) other;
            return Intrinsics.areEqual(categoryId, that.categoryId)
                    && Intrinsics.areEqual(categoryName, that.categoryName)
                    && Intrinsics.areEqual(totalItem, that.totalItem)
                    && Intrinsics.areEqual(isActivated, that.isActivated)
                    && Intrinsics.areEqual(categoryImage, that.categoryImage);
        }
        return false;
    }

    @Override
    public String getTitle() {
        // String.valueOf picks its Object overload for a String argument, so a null name yields
        // the text "null" instead of throwing.
        return String.valueOf(categoryName);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Folds the five fields in the order equals checks them, as result = 31 * result + h, with
        // h = 0 for null and the image hashed by content; with only categoryId = 1 set, result
        // runs 1, 31, 961, 29791, 923521.
        int result = 0;
        result = prime * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = prime * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = prime * result + (totalItem != null ? totalItem.hashCode() : 0);
        result = prime * result + (isActivated != null ? isActivated.hashCode() : 0);
        result = prime * result + (categoryImage != null ? Arrays.hashCode(categoryImage) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryDetails(id=" + categoryId + ", category_name=" + categoryName
                + ", total_item=" + totalItem + ", is_activated=" + isActivated
                + ", category_image=" + Arrays.toString(categoryImage) + ")";
    }
}
