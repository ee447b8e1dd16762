package config;

import java.util.ArrayList;
import java.util.List;

/** The loaded settings: the global ad settings and the ad-network entries. */
public class SettingsHolder {
    /** The global ad settings. Never null: defaults until the settings JSON is parsed. */
    public RemoteConfig remoteConfig = new RemoteConfig();
    /** One entry per ad network, in JSON order. */
    public List<AdConfig> adConfigs = new ArrayList<>();
}
