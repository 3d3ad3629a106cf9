package i.a.a;

import android.content.Context;
import android.widget.Filter;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;

/** Stands for ir.mirrajabi.searchdialog.SimpleSearchDialogCompat; field h is its filter. */
public class e_2<T extends Searchable> extends SimpleSearchDialogCompat<T> implements i.a.a.i.b_2<T> {
    public Filter h;

    public e_2(Context context, String title, String searchHint, Filter filter, ArrayList<T> items,
            i.a.a.i.e_2<T> searchResultListener) {
        super(context, title, searchHint, filter, items, searchResultListener);
        h = filter;
    }

    @Override
    public Filter getFilter() {
        return h;
    }
}
