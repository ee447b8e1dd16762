/*
 * Presses the positive button of a real AlertDialog wired to the app's two dialog listeners and
 * checks what each does to the activity. Every press finishes its activity. On the main screen,
 * ClickHandler with argument 1 may also start a view of the affiliate link. Whether it does
 * depends on three pieces of state the test sets directly: AppLiveState.active, whether a certain
 * package is installed in the shadow package manager, and the date string under "waktu" in the
 * "shopeePreference" preferences.
 */
package ads;

import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.synoto.faiqguidehope.tampilan.UtamiAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import base.AdContext;

import state.AppLiveState;

/** The dialogs' buttons: ads.AppExitListener and ads.ClickHandler. */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {
    /**
     * Written into settings().affiliateUrl and compared against the data of the started intent, so
     * only its equality matters.
     */
    private static final String LINK = "https://shope.ee/affiliate";

    @Before
    public void setUp() throws Exception {
        freshSettings();
    }

    /** Shows a dialog with this button on the activity and presses the button. */
    private static void press(Activity activity, DialogInterface.OnClickListener button) {
        // show() attaches the dialog so its button exists; performClick then calls the listener as
        // a tap would, and the short idle runs any work it posted.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Exit?")
                .setPositiveButton("OK", button).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0.1);
    }

    @Test
    public void theSettingsLoadersButtonsFinishItsActivity() {
        // Pass 0 checks AppExitListener and pass 1 checks ClickHandler with argument 0, each on a
        // new AdContext because a pressed activity is left finishing.
        for (int i = 0; i < 2; i++) {
            AdContext activity = Robolectric.buildActivity(AdContext.class).setup().get();
            AdsSettingsLoader loader = new AdsSettingsLoader(activity, false);
            press(activity, i == 0 ? new AppExitListener(loader) : new ClickHandler(loader, 0));
            assertTrue(activity.isFinishing());
        }
    }

    /** Presses the main screen's exit button; returns the link it opened, or null. */
    private static String exitMainScreen() {
        // A new main screen for each press, since each press finishes the activity it runs on.
        UtamiAc activity = Robolectric.buildActivity(UtamiAc.class).setup().get();
        press(activity, new ClickHandler(activity, 1));
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own press started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    @Test
    public void theMainScreensExitButtonOpensTheAffiliateLinkAtMostWeekly() throws Exception {
        settings().affiliateUrl = LINK;
        AppLiveState.active = true;
        // Shopee is not installed: no link.
        assertNull(exitMainScreen());

        // Registers the package the exit button looks for; from here on, a live app with no recent
        // date opens the link.
        PackageInfo shopee = new PackageInfo();
        shopee.packageName = "com.shopee.id";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(shopee);
        assertEquals(LINK, exitMainScreen());
        // Opened today: not again this week.
        assertNull(exitMainScreen());

        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("shopeePreference", 0);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        // Stores a date seven days back in dd/MM/yyyy form, so the weekly wait counts as over;
        // commit() writes it before the next press reads it.
        prefs.edit().putString("waktu", new SimpleDateFormat("dd/MM/yyyy").format(weekAgo.getTime())).commit();
        assertEquals(LINK, exitMainScreen());

        // Not live: no link.
        prefs.edit().clear().commit();
        // The stored date was cleared first, so the live flag is the only reason left for no link
        // to open.
        AppLiveState.active = false;
        assertNull(exitMainScreen());
    }
}
