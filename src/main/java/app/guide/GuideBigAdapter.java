/*
 * Renders guides on the item_guide_big card: the title as text and the image fetched by Picasso
 * into an ImageView. A tap hands the hosting Activity to AdHelper along with a callback that opens
 * PidioAct with the tapped Guide as the "guide" extra. The holder looks up judul, img and
 * layGuide, the same layout and ids that FeaturedGuideAdapter uses.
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

public final class GuideBigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Guide> guides;

    /**
     * context must be the Activity hosting the list, since the tap handler casts it back to
     * Activity.
     */
    public GuideBigAdapter(Activity context, ArrayList<Guide> guides) {
        this.context = context;
        this.guides = guides;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide_big, parent, false);
        return new BigGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final lets the click callback reach the Guide of this binding; a recycled holder gets a
        // fresh listener on its next bind, replacing this one.
        final Guide guide = guides.get(position);
        BigGuideViewHolder bigGuideHolder = (BigGuideViewHolder) holder;
        bigGuideHolder.title.setText(guide.title);
        // The null callback means a failed load is not reported to this adapter.
        Picasso.get()
                .load(guide.image)
                .into(bigGuideHolder.image, null);

        bigGuideHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PidioAct starts only from onAdClosed, after the ad is dismissed.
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
        // Returns 0 while guides is null, so a list assigned later shows only after a notify call.
        return guides == null ? 0 : guides.size();
    }

    public final class BigGuideViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public LinearLayout container;

        public BigGuideViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.judul);
            image = itemView.findViewById(R.id.img);
            container = itemView.findViewById(R.id.layGuide);
        }
    }
}
