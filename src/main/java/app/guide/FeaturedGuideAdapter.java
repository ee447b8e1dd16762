/*
 * Binds each Guide to the item_guide_big card with its title and a Picasso image load. The click
 * listener created on each bind captures the Guide object itself, so the later ad callback sends
 * that object rather than looking it up by index. The constructor keeps the caller's list
 * reference rather than a copy.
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

/**
 * Featured guides on the large card layout. A tap shows an ad, then opens PidioAct with the guide.
 */
public final class FeaturedGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Guide> guides;

    /**
     * Takes an Activity because the click path casts context back to Activity for AdHelper; the
     * field is public and typed Context, so reassigning it to a non-Activity would break that
     * cast.
     */
    public FeaturedGuideAdapter(Activity context, ArrayList<Guide> guides) {
        this.context = context;
        this.guides = guides;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide_big, parent, false);
        return new FeaturedGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the anonymous listener and the ad callback can use it after binding
        // returns.
        final Guide guide = guides.get(position);
        FeaturedGuideViewHolder featuredGuideHolder = (FeaturedGuideViewHolder) holder;
        featuredGuideHolder.title.setText(guide.title);
        Picasso.get()
                .load(guide.image)
                .into(featuredGuideHolder.image, null);

        featuredGuideHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd((Activity) context, new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, PidioAct.class);
                        // Guide must implement Serializable or Parcelable for this putExtra
                        // overload to compile.
                        intent.putExtra("guide", guide);
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash, and binding is then never requested.
        return guides == null ? 0 : guides.size();
    }

    public final class FeaturedGuideViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public LinearLayout container;

        public FeaturedGuideViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.judul);
            image = itemView.findViewById(R.id.img);
            container = itemView.findViewById(R.id.layGuide);
        }
    }
}
