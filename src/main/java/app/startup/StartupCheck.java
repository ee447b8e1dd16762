package app.startup;

/** The start-up step that runs once the splash screen is ready to load (after the GDPR answer). */
public final class StartupCheck {
    private StartupCheck() {
    }

    public interface Callback {
        void onReady();
    }
}
