package ir.mirrajabi.searchdialog.core;

import java.util.ArrayList;

/** Stand-in for ir.mirrajabi.searchdialog.core.FilterResultListener: a filter hands it the items to show. */
public interface FilterResultListener<T> {
    void onFilter(ArrayList<T> items);
}
