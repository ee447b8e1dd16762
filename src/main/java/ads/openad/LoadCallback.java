package ads.openad;

/** Result of one open-ad load: exactly one of the two is called. */
public interface LoadCallback {
    void onLoaded();

    void onFailed();
}
