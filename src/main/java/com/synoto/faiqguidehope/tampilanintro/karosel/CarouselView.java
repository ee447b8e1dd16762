/*
 * Builds its own child views in the constructor: a full-size image and a bottom row of dots.
 * setPageCount rebuilds the dots, returns to the first slide and restarts the timer. bind is the
 * single place that draws a slide: it asks the ImageListener for the image at currentItem and
 * recolours every dot. Auto-advance is a chain of single delayed posts of advance. Only one is
 * ever pending, it runs only while the view is attached, and detaching stops it. A swipe changes
 * the slide and restarts the interval.
 */
package com.synoto.faiqguidehope.tampilanintro.karosel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import carousel.ImageListener;

/**
 * Image carousel: one slide at a time, its image bound by the ImageListener, dots for the slides
 * at the bottom, the next slide every slideInterval ms, and a swipe to go to the next or previous
 * slide.
 */
public class CarouselView extends FrameLayout {
    public final ImageView image;
    public final LinearLayout indicator;
    public ImageListener imageListener;
    public int pageCount;
    public int currentItem;
    public long slideInterval = 3500;
    private float downX;
    /**
     * Each run moves on one slide and then posts itself again through schedule. With one slide it
     * does not move, and schedule posts nothing more, so the chain stops.
     */
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 1) {
                setCurrentItem(currentItem + 1);
            }
            schedule();
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        // Binding here shows the current slide at once when the listener arrives after the page
        // count.
        bind();
    }

    public void setPageCount(int pageCount) {
        // A negative count is treated as zero slides.
        this.pageCount = Math.max(0, pageCount);
        indicator.removeAllViews();
        for (int i = 0; i < this.pageCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        // Resets to the first slide, because the old index may lie past the new count.
        currentItem = 0;
        bind();
        schedule();
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Shows slide {@code item}, counted round the slides (one past the last is the first). */
    public void setCurrentItem(int item) {
        if (pageCount == 0) {
            return;
        }
        // Example with 3 slides: item -1 gives (-1 % 3) = -1, then (-1 + 3) % 3 = 2, the last
        // slide; item 3 gives 0.
        currentItem = ((item % pageCount) + pageCount) % pageCount;
        bind();
    }

    private void bind() {
        // With no slides the image is cleared and no listener call is made.
        if (pageCount == 0) {
            image.setImageDrawable(null);
            return;
        }
        if (imageListener != null) {
            imageListener.setImageForPosition(image, currentItem);
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // A fresh oval is made for each dot on every bind: white for the current slide,
            // half-transparent white for the others.
            d.setColor(i == currentItem ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private void schedule() {
        // Removing first keeps at most one pending advance, so a swipe restarts the full interval.
        removeCallbacks(advance);
        // Before attachment nothing is posted; onAttachedToWindow starts the chain then.
        if (pageCount > 1 && isAttachedToWindow()) {
            postDelayed(advance, slideInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            // Taking the down event is what lets this view receive the matching up event.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // The swipe threshold is 40 dp, for example 80 px at density 2. A leftward swipe (dx <
            // 0) goes to the next slide.
            if (Math.abs(dx) > dp(40)) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
                schedule();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
