/*
 * Shows guides in the item_guide row and supports search through GuideFilter. The filter reads
 * allGuides, writes a filtered list back into guides and then notifies. Both fields start as the
 * same list; binding and counting use guides only, so positions refer to the current filtered
 * view. A tap shows an ad through AdHelper and, on close, starts PidioAct with the tapped Guide.
 */
package app.guide;

import app.ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.synoto.faiqguidehope.tampilan.pidio.PidioAct;
import com.veed.io.labigsharimdev.apps.R;

import java.util.ArrayList;

import model.Guide;

public final class SearchableGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * final and never reassigned, so an empty query in GuideFilter can restore the full list.
     */
    public final ArrayList<Guide> allGuides;
    public Context context;
    public ArrayList<Guide> guides;

    /**
     * Takes a plain Context, yet the click path casts it to Activity, so callers must pass an
     * Activity.
     */
    public SearchableGuideAdapter(Context context, ArrayList<Guide> guides) {
        this.allGuides = guides;
        this.context = context;
        this.guides = allGuides;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide, parent, false);
        return new SearchGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indexes the filtered list, so position 0 after a search is the first match, not the
        // first guide.
        final Guide guide = guides.get(position);
        SearchGuideViewHolder searchHolder = (SearchGuideViewHolder) holder;
        searchHolder.title.setText(guide.title);
        searchHolder.category.setText(guide.category);
        Picasso.get()
                .load(guide.image)
                .into(searchHolder.image, null);

        searchHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd((Activity) context, new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, PidioAct.class);
                        intent.putExtra("guide", guide);
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards a null list, for instance when the adapter was built with null.
        return guides == null ? 0 : guides.size();
    }

    public final class SearchGuideViewHolder extends RecyclerView.ViewHolder {
        public TextView title, category;
        public ImageView image;
        public LinearLayout container;

        public SearchGuideViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            image = itemView.findViewById(R.id.imgGuide);
            category = itemView.findViewById(R.id.txtCategory);
            container = itemView.findViewById(R.id.layGuide);
        }
    }
}
