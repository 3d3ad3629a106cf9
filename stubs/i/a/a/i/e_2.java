package i.a.a.i;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

/** Stands for ir.mirrajabi.searchdialog.core.SearchResultListener: onSelected is a. */
public interface e_2<T> extends SearchResultListener<T> {
    void a(b_2<?> dialog, T item, int position);

    @Override
    default void onSelected(BaseSearchDialogCompat<?> dialog, T item, int position) {
        a((b_2<?>) dialog, item, position);
    }
}
