package app.guide;

import android.widget.Filter;

import java.util.ArrayList;

import model.Guide;

/**
 * Case-insensitive substring search over title and category for a SearchableGuideAdapter.
 */
public final class GuideFilter extends Filter {
    public final SearchableGuideAdapter adapter;

    public GuideFilter(SearchableGuideAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // constraint must not be null. Lowercasing both sides lets "MAP" match a title like "World
        // maps".
        String filterPattern = constraint.toString().toLowerCase();
        // This runs on a worker thread, so the adapter's list is swapped only in publishResults.
        FilterResults filterResults = new FilterResults();
        // An empty query puts the full list back.
        if (filterPattern.isEmpty()) {
            filterResults.values = this.adapter.allGuides;
        } else {
            ArrayList<Guide> filteredList = new ArrayList<>();
            // Search the full list so that a shorter query widens the results again
            for (Guide guide : this.adapter.allGuides) {
                // Every guide needs a non-null title and category, or this loop throws.
                if (guide.title.toLowerCase().contains(filterPattern) ||
                        guide.category.toLowerCase().contains(filterPattern)) {
                    filteredList.add(guide);
                }
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Filter calls this on the UI thread. A full refresh is used because the list can change
        // size.
        this.adapter.guides = (ArrayList<Guide>)results.values;
        this.adapter.notifyDataSetChanged();
    }
}
