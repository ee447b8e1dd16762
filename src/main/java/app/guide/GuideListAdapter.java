/*
 * Fills the item_guide row with a guide's title, category and Picasso image, and attaches a named
 * GuideClickListener rather than an anonymous one. That listener holds the adapter, the Guide and
 * the position from the bind. On tap it passes the adapter's context to AdHelper and starts
 * PidioAct from the close callback. It reads context through the adapter at click time, so a
 * context reassigned later is the one used.
 */
package app.guide;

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

import app.ads.AdHelper;

import com.squareup.picasso.Picasso;

import com.synoto.faiqguidehope.tampilan.pidio.PidioAct;
import com.veed.io.labigsharimdev.apps.R;

import java.util.ArrayList;

import model.Guide;

/**
 * Lists guides with title, category and image. A tap shows an ad, then opens PidioAct with that
 * guide.
 */
public final class GuideListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Guide> guides;

    public GuideListAdapter(Activity context, ArrayList<Guide> guides) {
        this.context = context;
        this.guides = guides;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Guide guide = guides.get(position);
        GuideViewHolder guideHolder = (GuideViewHolder) holder;
        guideHolder.title.setText(guide.title);
        guideHolder.category.setText(guide.category);
        Picasso.get().load(guide.image).into(guideHolder.image, null);
        // A new listener on each bind replaces the previous one on the recycled container, so a
        // tap acts on the guide currently shown.
        guideHolder.container.setOnClickListener(new GuideClickListener(this, guide, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        return guides == null ? 0 : guides.size();
    }

    public final class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView title, category;
        public ImageView image;
        public LinearLayout container;

        public GuideViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            image = itemView.findViewById(R.id.imgGuide);
            category = itemView.findViewById(R.id.txtCategory);
            container = itemView.findViewById(R.id.layGuide);
        }
    }

    /**
     * This is an inner class, so it also holds the enclosing adapter implicitly, besides the
     * adapter passed in.
     */
    public final class GuideClickListener implements View.OnClickListener {
        private final GuideListAdapter adapter;
        private final Guide guide;
        private final int position;

        public GuideClickListener(GuideListAdapter adapter, Guide guide, int position) {
            this.adapter = adapter;
            this.guide = guide;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The adapter's context must be an Activity, or this cast fails on tap.
            AdHelper.showAd((Activity) adapter.context, new AdHelper.AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(adapter.context, PidioAct.class);
                    // The whole Guide goes into the extra, which needs it to be Serializable or
                    // Parcelable.
                    intent.putExtra("guide", guide);
                    adapter.context.startActivity(intent);
                }
            });
        }
    }
}
