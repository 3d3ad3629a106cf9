/*
 * Holds one home row: an optional drawable resource id and an optional title, with value equality
 * over both fields. Both fields are public and mutable, so changing one after the object is stored
 * in a hash-based collection changes its hash.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class HomeModel {

    @Nullable
    public Integer image;

    @Nullable
    public String title;

    public HomeModel() {
        this(null, null);
    }

    public HomeModel(@Nullable Integer image, @Nullable String title) {
        this.image = image;
        this.title = title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof HomeModel) {
                HomeModel homeModel = (HomeModel) other;
                if (Intrinsics.areEqual(this.image, homeModel.image) && Intrinsics.areEqual(this.title, homeModel.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer image = this.image;
        int titleHash = 0;
        // Example: image 5 and title null give 5 * 31 + 0 = 155; with both fields null the hash is
        // 0.
        int hashCode = (image != null ? image.hashCode() : 0) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return hashCode + titleHash;
    }

    @Override
    public String toString() {
        return "HomeModel(image=" + this.image + ", title=" + this.title + ")";
    }
}
