package interstitial;

/** The splash screen's base, recording when it goes on to the next screen. */
public class SplashProbe extends base.AdContext {
    int nextCount;

    @Override
    public void goNext() {
        nextCount++;
    }
}
