/*
 * Fills the shared list layout with a MoreAdapter over AppConfig.moreApps, through
 * RecentFragment.showList.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.guide.MoreAdapter;

import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

/** More tab: the settings' more-apps links (AppConfig.moreApps); a tap opens the link. */
public class MoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        // An empty moreApps list still gets an adapter, and txtEmpty is made visible.
        RecentFragment.showList(root, new MoreAdapter(requireActivity(), AppConfig.moreApps), AppConfig.moreApps.isEmpty());
        return root;
    }
}
