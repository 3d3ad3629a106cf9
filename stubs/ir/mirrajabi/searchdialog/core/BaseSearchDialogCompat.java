/*
 * Builds its view in code: a single-line search box over a ListView of item titles. Each text
 * change runs getFilter(), and the listener from getFilterResultListener() replaces the shown
 * items, so a tapped position indexes shown, not items, when it is reported.
 */
package ir.mirrajabi.searchdialog.core;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;

/**
 * Stand-in for ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat (searchdialog is served by no
 * registry this build reaches): a dialog with a search box over a list of items. Typing runs the
 * dialog's filter, whose result is shown through getFilterResultListener(); a tap on an item
 * reports it to the SearchResultListener.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {
    private final ArrayList<T> items;
    private final ArrayList<T> shown = new ArrayList<>();
    private final SearchResultListener<T> searchResultListener;
    private ArrayAdapter<String> adapter;

    public BaseSearchDialogCompat(Context context, ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context);
        this.items = items;
        this.searchResultListener = searchResultListener;
        shown.addAll(items);
    }

    /** The hint of the search box. */
    protected abstract String getSearchHint();

    /** The filter that typing runs. */
    public abstract Filter getFilter();

    /** Shows the given items in the list. */
    public FilterResultListener<T> getFilterResultListener() {
        return new FilterResultListener<T>() {
            @Override
            public void onFilter(ArrayList<T> found) {
                shown.clear();
                shown.addAll(found);
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(titles());
                }
            }
        };
    }

    public ArrayList<T> getItems() {
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText searchBox = new EditText(context);
        searchBox.setHint(getSearchHint());
        searchBox.setSingleLine(true);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles());
        list.setAdapter(adapter);
        layout.addView(searchBox, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchResultListener.onSelected(BaseSearchDialogCompat.this, shown.get(position), position);
            }
        });
    }

    private ArrayList<String> titles() {
        ArrayList<String> titles = new ArrayList<>();
        for (T item : shown) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
