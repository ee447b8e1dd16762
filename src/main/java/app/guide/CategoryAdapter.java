/*
 * Shows categories as cards with a name and an image, using one row layout chosen by a string at
 * construction. Tapping a card asks AdHelper for an ad. When the ad closes, the category name goes
 * into the static selectedCategory and KitigiriAct starts with the row index as its "position"
 * extra. The list lives in a static field, so every instance reads the list of the most recent
 * construction.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;

import com.squareup.picasso.Picasso;

import com.synoto.faiqguidehope.RoundedImageView;
import com.synoto.faiqguidehope.tampilan.KitigiriAct;
import com.veed.io.labigsharimdev.apps.R;

import java.util.ArrayList;

import model.Category;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static ArrayList<Category>categories;
    public Context context;
    public String viewType;
    public static String selectedCategory;

    public CategoryAdapter(ArrayList<Category>categories, Context context, String viewType) {
        CategoryAdapter.categories = categories;
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // Uses the constructor string, not the int argument, so all rows of one adapter share one
        // layout; any value other than "section" selects item_category.
        if (viewType.equals("section")) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_section, parent,false);
            return new CategoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category, parent,false);
            return new CategoryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryViewHolder) {
            final Category category=categories.get(position);
            final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

            categoryHolder.title.setText(category.name);
            Picasso.get().load(category.imageUrl).into(categoryHolder.image, null);

            categoryHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Context given to the constructor must be an Activity, or this cast
                    // throws on tap.
                    AdHelper.showAd((Activity) context, new AdHelper.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            // Reads the index captured at bind time from the static list, so a
                            // list replaced since binding yields whatever now sits at that index.
                            selectedCategory = categories.get(position).name;
                            Intent kitigiri = new Intent(context, KitigiriAct.class);
                            kitigiri.putExtra("position", position);
                            context.startActivity(kitigiri);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RoundedImageView image;
        public CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The same holder serves both layouts, so item_section and item_category must both
            // define these three ids.
            this.title = itemView.findViewById(R.id.txtCate);
            this.image = itemView.findViewById(R.id.imgCategory);
            this.card = itemView.findViewById(R.id.layCategory);
        }
    }
}
