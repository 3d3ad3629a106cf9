package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.widget.Filter;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;

/**
 * Stand-in for ir.mirrajabi.searchdialog.SimpleSearchDialogCompat (searchdialog is served by no
 * registry this build reaches): the search dialog with a title, a search hint and a
 * filter of the caller's own.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    private final String searchHint;
    private Filter filter;

    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter, ArrayList<T> items,
            SearchResultListener<T> searchResultListener) {
        super(context, items, searchResultListener);
        setTitle(title);
        this.searchHint = searchHint;
        this.filter = filter;
    }

    @Override
    protected String getSearchHint() {
        return searchHint;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}
