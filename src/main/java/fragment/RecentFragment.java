package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.FeaturedGuideAdapter;
import app.guide.GuideBigAdapter;
import app.guide.GuideListAdapter;

import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;

import model.Guide;

/**
 * Recent tab: every guide, in the list style of AppConfig.listViewMode, shuffled when
 * AppConfig.randomMode is "2". Also holds the list helpers the other guide lists share.
 */
public class RecentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        ArrayList<Guide> guides = new ArrayList<>(AppConfig.guides);
        if ("2".equals(AppConfig.randomMode)) {
            Collections.shuffle(guides);
        }
        showList(root, guideAdapter(requireActivity(), guides), guides.isEmpty());
        return root;
    }

    /** "classic": rows with title and category; "jane_doe": big cards; any other mode: featured cards. */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> guideAdapter(Activity activity, ArrayList<Guide> guides) {
        if (AppConfig.listViewMode.equals("classic")) {
            return new GuideListAdapter(activity, guides);
        } else if (AppConfig.listViewMode.equals("jane_doe")) {
            return new GuideBigAdapter(activity, guides);
        }
        return new FeaturedGuideAdapter(activity, guides);
    }

    /** Puts the adapter on the layout's recyclerView (a vertical list); txtEmpty shows when empty. */
    public static void showList(View root, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, boolean empty) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        root.findViewById(R.id.txtEmpty).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
