package ir.mirrajabi.searchdialog.core;

/** Stand-in for ir.mirrajabi.searchdialog.core.SearchResultListener: told which item was picked. */
public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat<?> dialog, T item, int position);
}
