// Stand-in for androidx.recyclerview's RecyclerView: binds one item view per adapter position (no
// recycling of off-screen rows; holders are kept per position and rebound), lays them out as a
// list or grid of its LayoutManager (vertical or horizontal, span sizes), scrolls by drag and
// fling, and rebinds at once on any notify call of the adapter. exceptionLabel() is public here,
// as ai.api.ViewStringUtils calls it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.StandInAttrs;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int INVALID_TYPE = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean rebuilding;
    private boolean rebuildAgain;

    // Measured arrangement: line = row (vertical) or column (horizontal) of each child, cell = its
    // place across; starts are content coordinates.
    private int[] itemLine = new int[0];
    private int[] itemCell = new int[0];
    private int[] lineStart = new int[0];
    private int[] cellStart = new int[0];
    private int contentMain;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private float lastMotion;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        setFocusableInTouchMode(true);
        setVerticalScrollBarEnabled(true);
        String managerName = StandInAttrs.getString(context, attrs, "layoutManager");
        if (managerName != null) {
            int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
            int spanCount = StandInAttrs.getInt(context, attrs, "spanCount", 1);
            // Only the end of the class name is matched, and reverseLayout is always false. A name
            // that matches none of the three is silently ignored, leaving no layout manager,
            // whereas the real RecyclerView instantiates the named class and throws
            // IllegalStateException when it cannot.
            if (managerName.endsWith("StaggeredGridLayoutManager")) {
                setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
            } else if (managerName.endsWith("GridLayoutManager")) {
                setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
            } else if (managerName.endsWith("LinearLayoutManager")) {
                setLayoutManager(new LinearLayoutManager(context, orientation, false));
            }
        }
    }

    // ---- adapter and layout manager -----------------------------------------------------------

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
            for (ViewHolder holder : holders) {
                adapter.onViewRecycled(holder);
            }
            adapter.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        holders = new ArrayList<>();
        scrollTo(0, 0);
        adapter = newAdapter;
        if (adapter != null) {
            adapter.attached.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
        rebuild();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every position keeps a bound holder here, so this returns one even for items scrolled
        // out of view. The real class returns null for positions that are not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    /** Creates or reuses one holder per adapter position and binds it, then lays them out anew. */
    void rebuild() {
        if (rebuilding) {
            rebuildAgain = true;
            return;
        }
        rebuilding = true;
        try {
            do {
                rebuildAgain = false;
                rebuildOnce();
            } while (rebuildAgain);
        } finally {
            rebuilding = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void rebuildOnce() {
        if (adapter == null || layout == null) {
            removeAllViews();
            requestLayout();
            invalidate();
            return;
        }
        int count = adapter.getItemCount();
        ArrayList<ViewHolder> next = new ArrayList<>(Math.max(count, 0));
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    adapter.onViewRecycled(holder);
                }
                holder = adapter.createViewHolder(this, type);
            }
            // Every position is rebound on each rebuild, whatever changed. The real class rebinds
            // only the items reported as changed.
            adapter.bindViewHolder(holder, position);
            next.add(holder);
        }
        for (int i = count; i < holders.size(); i++) {
            adapter.onViewRecycled(holders.get(i));
        }
        removeAllViews();
        for (ViewHolder holder : next) {
            View view = holder.itemView;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            addView(view);
        }
        holders = next;
        requestLayout();
        invalidate();
    }

    // ---- measuring and layout ------------------------------------------------------------------

    private boolean vertical() {
        return layout == null || layout.orientation() == VERTICAL;
    }

    private static int scrollAxisSpec(int parentSpec, int padding, int dimension) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT) {
            int mode = MeasureSpec.getMode(parentSpec);
            if (mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding), mode);
            }
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int span = layout == null ? 1 : Math.max(1, layout.spanCount());
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int availCross = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int cell = availCross < 0 ? -1 : availCross / span;
        int[] cellMax = new int[span];
        ArrayList<Integer> lines = new ArrayList<>();
        int n = getChildCount();
        itemLine = new int[n];
        itemCell = new int[n];
        int line = 0;
        int pos = 0;
        int lineExtent = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // A span size above the span count is clamped to fit here, and one below 1 is raised
            // to 1. The real GridLayoutManager throws IllegalArgumentException when an item needs
            // more spans than there are.
            int spanSize = span == 1 ? 1 : Math.max(1, Math.min(span, layout.spanSize(i)));
            if (pos + spanSize > span) {
                lines.add(lineExtent);
                line++;
                pos = 0;
                lineExtent = 0;
            }
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossDimension = vertical ? lp.width : lp.height;
            int mainDimension = vertical ? lp.height : lp.width;
            int crossChildSpec = cell < 0
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), crossMargins, crossDimension)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell * spanSize, span > 1 ? MeasureSpec.EXACTLY : crossMode), crossMargins, crossDimension);
            int mainChildSpec = scrollAxisSpec(mainSpec, mainPad + mainMargins, mainDimension);
            if (child.getVisibility() != GONE) {
                child.measure(vertical ? crossChildSpec : mainChildSpec, vertical ? mainChildSpec : crossChildSpec);
                int crossSize = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
                int mainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
                lineExtent = Math.max(lineExtent, mainSize);
                if (spanSize == 1) {
                    cellMax[pos] = Math.max(cellMax[pos], crossSize);
                }
            }
            itemLine[i] = line;
            itemCell[i] = pos;
            pos += spanSize;
        }
        if (n > 0) {
            lines.add(lineExtent);
        }
        int mainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        lineStart = new int[lines.size()];
        int offset = mainStart;
        for (int i = 0; i < lines.size(); i++) {
            lineStart[i] = offset;
            offset += lines.get(i);
        }
        contentMain = offset - mainStart + mainPad;
        cellStart = new int[span];
        int crossOffset = crossStart;
        for (int i = 0; i < span; i++) {
            cellStart[i] = crossOffset;
            crossOffset += cell >= 0 ? cell : cellMax[i];
        }
        int contentCross = (cell >= 0 ? availCross : crossOffset - crossStart) + crossPad;
        int measuredCross = resolveSize(contentCross, crossSpec);
        int measuredMain = resolveSize(contentMain, mainSpec);
        setMeasuredDimension(vertical ? measuredCross : measuredMain, vertical ? measuredMain : measuredCross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int n = Math.min(getChildCount(), itemLine.length);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int main = lineStart[itemLine[i]] + (vertical ? lp.topMargin : lp.leftMargin);
            int cross = cellStart[itemCell[i]] + (vertical ? lp.leftMargin : lp.topMargin);
            int left = vertical ? cross : main;
            int top = vertical ? main : cross;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        scrollTo(getScrollX(), getScrollY());
    }

    private int maxScroll() {
        int size = vertical() ? getHeight() : getWidth();
        return Math.max(0, contentMain - size);
    }

    /**
     * Here this clamps the offset to the content and scrolls the whole view. The real RecyclerView
     * ignores scrollTo and logs a warning, telling callers to use scrollToPosition instead.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = maxScroll();
        if (vertical()) {
            super.scrollTo(0, Math.max(0, Math.min(y, max)));
        } else {
            super.scrollTo(Math.max(0, Math.min(x, max)), 0);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? Math.max(contentMain, getHeight()) : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return vertical() ? getScrollY() : super.computeVerticalScrollOffset();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : Math.max(contentMain, getWidth());
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return vertical() ? super.computeHorizontalScrollOffset() : getScrollX();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    // ---- touch scrolling -------------------------------------------------------------------------

    private float motion(MotionEvent event) {
        return vertical() ? event.getY() : event.getX();
    }

    /**
     * Only one pointer is tracked here, and nested scrolling is not dispatched, unlike the real
     * class.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMotion = motion(event);
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxScroll() > 0 && Math.abs(motion(event) - lastMotion) > touchSlop) {
                    dragging = true;
                    lastMotion = motion(event);
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMotion = motion(event);
                scroller.forceFinished(true);
                return maxScroll() > 0;
            case MotionEvent.ACTION_MOVE: {
                float now = motion(event);
                int delta = (int) (lastMotion - now);
                if (!dragging && Math.abs(delta) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    lastMotion = now;
                    if (vertical()) {
                        scrollBy(0, delta);
                    } else {
                        scrollBy(delta, 0);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) (vertical() ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity());
                if (dragging && Math.abs(velocity) > minFling) {
                    if (vertical()) {
                        scroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, maxScroll());
                    } else {
                        scroller.fling(getScrollX(), 0, -velocity, 0, 0, maxScroll(), 0, 0);
                    }
                    postInvalidateOnAnimation();
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    // ---- layout params -----------------------------------------------------------------------------

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested API ----------------------------------------------------------------------------------

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            // Payloads are always an empty list in this stub, since no notify call here carries
            // any.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        private void changed() {
            for (RecyclerView recyclerView : new ArrayList<>(attached)) {
                recyclerView.rebuild();
            }
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        /**
         * A removal rebinds every position at once with no item animation. The real adapter shifts
         * only the affected items and animates the change.
         */
        public final void notifyItemRemoved(int position) {
            changed();
        }

    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + position + "}";
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        void changed() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }
}
