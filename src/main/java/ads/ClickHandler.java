/*
 * Dialog click listener whose action depends on kind. Kind 0 closes the loader's activity. Any
 * other kind closes the main screen and may open the remote-config affiliate URL. The URL opens
 * only if it starts with http, the com.shopee.id package is installed and AppLiveState.active is
 * true. Openings are throttled through a "waktu" date string kept in the shopeePreference
 * SharedPreferences, and each opening writes today's date there.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import app.ads.AdHelper;
import app.status.AffiliateHelper;
import state.AppLiveState;
import base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ClickHandler implements DialogInterface.OnClickListener {
    /**
     * Picks the branch and therefore the type payload must have; a payload of the wrong type fails
     * with ClassCastException at the cast.
     */
    public final int kind;
    public final Object payload;

    public ClickHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // The kind decides how payload is cast: kind 0 expects an AdsSettingsLoader, every
            // other kind expects the main screen (a BaseActivity).
            case 0:
                ((AdsSettingsLoader) payload).activity.finish();
                return;
            default:
                {
                    BaseActivity activity = (BaseActivity) payload;
                    // The screen is asked to finish before the link is considered, so any view
                    // intent is started after finish was called.
                    activity.finish();
                    AffiliateHelper helper = new AffiliateHelper(activity);
                    String url = AdHelper.getConfigHolder(activity).remoteConfig.affiliateUrl;
                    if (url.startsWith("http")) {
                        boolean canOpen = false;
                        try {
                            // If the package is absent, getPackageInfo throws and canOpen stays
                            // false. canOpen also needs AppLiveState.active to be true.
                            helper.context.getPackageManager().getPackageInfo("com.shopee.id", PackageManager.GET_ACTIVITIES);
                            canOpen = AppLiveState.active;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        // The affiliate link is opened at most once every 7 days
                        if (canOpen) {
                            SharedPreferences sharedPreferences =
                                    helper.context.getSharedPreferences("shopeePreference", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Log.d(AdHelper.getLogTag(helper), "shopee installed");
                            // The "kosong" default comes back only when no date has been stored
                            // yet, and then the link opens at once.
                            String timeShared = sharedPreferences.getString("waktu", "kosong");
                            Log.d(AdHelper.getLogTag(helper), "timeShared = " + timeShared);
                            if (timeShared.equals("kosong")) {
                                Log.d(AdHelper.getLogTag(helper),
                                        "timeShared.equals(\"kosong\"), buka affShopee & atur preference");
                                helper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                // Dates are stored as dd/MM/yyyy text with no time part, so later
                                // differences count whole calendar days.
                                editor.putString("waktu",
                                        new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()));
                                editor.apply();
                            } else {
                                String today =
                                        new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
                                Log.d(AdHelper.getLogTag(helper), "timeShared tidak kosong = " + today);
                                DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                                // The default here is today, so a missing key gives a difference
                                // of 0 and no opening.
                                String savedDate = sharedPreferences.getString("waktu",
                                        new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()));
                                long days;
                                try {
                                    // Both strings parse to midnight in the same format, and
                                    // convert truncates the millisecond gap to whole days: a date
                                    // stored six days ago gives 6 and nothing happens, seven days
                                    // ago gives 7 and the link opens.
                                    days = TimeUnit.DAYS.convert(format.parse(today).getTime()
                                            - format.parse(savedDate).getTime(), TimeUnit.MILLISECONDS);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    days = 0L;
                                }
                                int dateDifference = (int) days;
                                Log.d(AdHelper.getLogTag(helper), "dateDifference = " + String.valueOf(dateDifference));
                                if (dateDifference >= 7) {
                                    Log.d(AdHelper.getLogTag(helper), "dateDifference >=7, buka shopee & atur preference ");
                                    helper.context.startActivity(
                                            new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                    editor.putString("waktu",
                                            new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()));
                                    editor.apply();
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
