/*
 * Builds the category tab from AppConfig.categories by inflating the shared list layout and
 * handing a CategoryAdapter to RecentFragment.showList, which sets the adapter and the empty text.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.CategoryAdapter;

import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

/**
 * Category tab: the categories (rows in "classic" mode, cards otherwise); a tap opens KitigiriAct
 * with that category's guides.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        // Any listViewMode other than "classic" gets the card style.
        String style = AppConfig.listViewMode.equals("classic") ? "section" : "category";
        RecentFragment.showList(root, new CategoryAdapter(AppConfig.categories, requireActivity(), style),
                AppConfig.categories.isEmpty());
        // showList sets a vertical LinearLayoutManager, so the two-column grid has to be set after
        // it to replace it; otherwise the cards would stay in one column.
        if (style.equals("category")) {
            ((RecyclerView) root.findViewById(R.id.recyclerView)).setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }
        return root;
    }
}
