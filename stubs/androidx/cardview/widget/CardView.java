// Stand-in for androidx.cardview's CardView: a FrameLayout drawn as a rounded card (corner radius,
// background color and elevation from app:cardCornerRadius / app:cardBackgroundColor /
// app:cardElevation when the app declares those attributes; else android:background's color, or
// white, with 2dp corners and 2dp elevation).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.StandInAttrs;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ColorStateList color = StandInAttrs.getColorStateList(context, attrs, "cardBackgroundColor");
        if (color == null) {
            Drawable background = getBackground();
            color = ColorStateList.valueOf(background instanceof ColorDrawable
                    ? ((ColorDrawable) background).getColor() : Color.WHITE);
        }
        card.setColor(color);
        card.setCornerRadius(StandInAttrs.getDimension(context, attrs, "cardCornerRadius", 2 * density));
        setBackground(card);
        setElevation(StandInAttrs.getDimension(context, attrs, "cardElevation", 2 * density));
    }
}
