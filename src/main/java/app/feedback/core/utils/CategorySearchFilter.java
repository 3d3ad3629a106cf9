/*
 * Filters the category picker's list by title as the user types. performFiltering builds the
 * matching list, and publishResults hands that list to the dialog's filter result listener. The
 * list given to the constructor is only read, so each query starts again from every category.
 */
package app.feedback.core.utils;

import android.widget.Filter;

import app.category.db.CategoryDetails;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search filter of the category picker dialog: keeps the categories whose title contains the typed
 * text, ignoring case, and hands them to the dialog to show.
 */
public final class CategorySearchFilter extends Filter {
    private final SimpleSearchDialogCompat<CategoryDetails> dialog;
    private final List<CategoryDetails> categories;

    public CategorySearchFilter(SimpleSearchDialogCompat<CategoryDetails> dialog, ArrayList<CategoryDetails> categories) {
        this.dialog = dialog;
        this.categories = categories;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes the empty string, which every non-null title contains, so all
        // titled categories are kept. Both the query and the titles are lower-cased with the
        // default locale.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
        ArrayList<CategoryDetails> found = new ArrayList<>();
        for (CategoryDetails category : categories) {
            String title = category.getTitle();
            // A category with a null title never matches.
            if (title != null && title.toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(category);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        dialog.getFilterResultListener().onFilter((ArrayList<CategoryDetails>) results.values);
    }
}
