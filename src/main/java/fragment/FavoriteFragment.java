/*
 * Shows FavoriteStore's guides in the shared list layout, with a new adapter from RecentFragment
 * each time the tab is created or resumed.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.veed.io.labigsharimdev.apps.R;

import config.FavoriteStore;

import java.util.ArrayList;

import model.Guide;

/** Favorite tab: FavoriteStore's guides in the list style of the Recent tab, read again on resume. */
public class FavoriteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        load(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no view before creation or after it is destroyed; the first resume reloads the
        // list once more.
        if (getView() != null) {
            load(getView());
        }
    }

    private void load(View root) {
        // The favorites are read again each time, so changes made on another screen appear when
        // the tab comes back.
        ArrayList<Guide> favorites = FavoriteStore.getFavorites(requireContext());
        RecentFragment.showList(root, RecentFragment.guideAdapter(requireActivity(), favorites), favorites.isEmpty());
    }
}
