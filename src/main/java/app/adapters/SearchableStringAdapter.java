/*
 * An ArrayAdapter of strings whose filter keeps a master list and shows only the entries that
 * contain the typed text, ignoring case. The first filter run copies the current entries into
 * filteredItems, which from then on is the master list, while items holds the latest result.
 * addAll and clear edit whichever list is the master and also the adapter's shown contents. The
 * lock guards the master list because filtering runs off the main thread.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchableStringAdapter extends ArrayAdapter<String> {

    private final Object lock = new Object();
    private List<String> items;
    private ArrayList<String> filteredItems;

    public SearchableStringAdapter(Context context, int resource) {
        super(context, resource);
        items = new ArrayList<>();
    }

    @Override
    public void addAll(@NonNull Collection<? extends String> collection) {
        synchronized (lock) {
            // After any filter has run, new strings go into the master copy so that later searches
            // include them.
            if (filteredItems != null) {
                filteredItems.addAll(collection);
            } else {
                items.addAll(collection);
            }
        }
        notifyDataSetChanged();
        super.addAll(collection);
    }

    @Override
    public void clear() {
        synchronized (lock) {
            if (filteredItems != null) {
                filteredItems.clear();
            } else {
                items.clear();
            }
        }
        notifyDataSetChanged();
        super.clear();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new ListFilter();
    }

    private class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // Creates the master copy lazily, from the entries present at the first search.
            if (filteredItems == null) {
                synchronized (lock) {
                    filteredItems = new ArrayList<>(items);
                }
            }
            if (charSequence != null && charSequence.length() != 0) {
                // Matching is a case-insensitive substring test: the query "ex" keeps "Excavator
                // 3CX" and drops "Dumper".
                String prefixString = charSequence.toString().toLowerCase();
                ArrayList<String> localItems;
                synchronized (lock) {
                    localItems = new ArrayList<>(filteredItems);
                }
                final int count = localItems.size();
                final ArrayList<String> filteredList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    String item = localItems.get(i);
                    String itemName = item.toLowerCase();

                    if (itemName.contains(prefixString)) {
                        filteredList.add(item);
                    } else {
                        String[] words = itemName.split(" ");
                        for (String word : words) {
                            if (word.contains(prefixString)) {
                                filteredList.add(item);
                                break;
                            }
                        }
                    }
                }
                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                ArrayList<String> localItems;
                synchronized (lock) {
                    localItems = new ArrayList<>(filteredItems);
                }
                results.values = localItems;
                results.count = localItems.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            items = (List<String>) results.values;
            // The superclass methods change only the shown entries; this class's own overrides
            // would also alter the master list.
            SearchableStringAdapter.super.clear();
            SearchableStringAdapter.super.addAll(items);
            // An empty result marks the data invalid rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
