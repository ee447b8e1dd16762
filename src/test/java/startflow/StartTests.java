package startflow;

import android.content.Context;

import app.ads.AdHelper;

import base.AdContext;

import config.RemoteConfig;

import id.heavenads.khanza.app.IklanApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import model.Guide;

import org.json.JSONObject;

import start.StartDriver;

import state.AppLiveState;

/** What the start tests share: a fresh process state, served settings with a marked guide title. */
final class StartTests {
    /** App time a start may take before the driver gives up. */
    static final long TIMEOUT = 120_000;

    private StartTests() {
    }

    /** The static state a freshly started process has (Robolectric keeps statics between tests). */
    static void freshProcess() {
        AdHelper.configJson = "{}";
        AdHelper.holder.remoteConfig = new RemoteConfig();
        AdHelper.holder.adConfigs = new ArrayList<>();
        AdContext.nextIntent = null;
        IklanApp.serverAvailable = false;
        AppLiveState.active = false;
    }

    /** A folder serving the shipped settings with the first Data guide titled {@code title}. */
    static File markedSettings(Context context, String title) throws Exception {
        JSONObject json = StartDriver.shippedSettings(context);
        json.getJSONArray("Data").getJSONObject(0).put("title", title);
        return StartDriver.settingsFolder(context, "startflow-" + title.replace(' ', '-'), json.toString());
    }

    static List<String> guideTitles() {
        return config.AppConfig.guides.stream().map(g -> ((Guide) g).title).collect(Collectors.toList());
    }
}
