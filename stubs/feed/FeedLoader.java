// Stand-in for the ad library's native-feed loader: only its removal callback is named.
package feed;

public class FeedLoader {
    public interface RemovalListener {
        void onItemRemoved();
    }
}
