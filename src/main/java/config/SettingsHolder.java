package config;

import java.util.ArrayList;
import java.util.List;

/**
 * The one holder of the loaded settings, reached through the AdHelper accessors
 * (getConfigHolder, getSettings, settings, from, getAppState, getState, getRemoteHolder, ...).
 */
public class SettingsHolder {
    /** The global ad settings. Never null: defaults until the settings JSON is parsed. */
    public RemoteConfig remoteConfig = new RemoteConfig();
    /** One entry per ad network, in JSON order. */
    public List<AdConfig> adConfigs = new ArrayList<>();
}
