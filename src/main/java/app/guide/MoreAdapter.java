/*
 * Lists external links as cards with a title and a Picasso image. Tapping a card fires an
 * ACTION_VIEW intent on the link's url, so the system picks an app to open it, and no ad is shown
 * on this path. The link list is kept in a static field, so each new adapter replaces the list
 * seen by all instances.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.veed.io.labigsharimdev.apps.R;

import java.util.List;

import model.MoreLink;

public final class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static List<MoreLink> moreItems;
    public Context context;

    public MoreAdapter(Context context, List<MoreLink> moreItems) {
        MoreAdapter.moreItems = moreItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check always passes, since onCreateViewHolder only returns MoreViewHolder.
        if (holder instanceof MoreViewHolder) {
            final MoreLink moreItem = moreItems.get(position);
            final MoreViewHolder moreHolder = (MoreViewHolder) holder;

            moreHolder.title.setText(moreItem.title);
            Picasso.get().load(moreItem.imageUrl).into(moreHolder.image, null);

            moreHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = moreItem.url;
                    // Uri.parse does not validate the string; if no app can handle the resulting
                    // Uri, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The static list must be set before the count is asked for, because there is no null
        // guard here.
        return moreItems.size();
    }

    public final class MoreViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView image;
        public CardView card;

        public MoreViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.txtMore);
            this.image = itemView.findViewById(R.id.imgMore);
            this.card = itemView.findViewById(R.id.cd_more);
        }
    }
}
