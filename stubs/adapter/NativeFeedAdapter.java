// Stand-in for the ad library's native-feed list adapter (a RecyclerView adapter); the carried
// callbacks only tell it that an item was removed.
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NativeFeedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
