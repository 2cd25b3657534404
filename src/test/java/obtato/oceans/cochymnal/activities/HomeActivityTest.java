/*
 * Drives HomeActivity under Robolectric and checks its start-up behaviour: toolbar, drawer and COC
 * list, the daily verse kept in SharedPreferences, the one-time first-start dialog, the order of
 * back presses, the exit dialog with its ad, and the remote-config update check. launch, idle and
 * title are shared helpers, and HymnListsTest imports launch and idle statically. Remote config
 * comes from a temp JSON file named by the remote.config.file system property, which
 * clearRemoteConfig removes after each test.
 */
package obtato.oceans.cochymnal.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.brinetix.HymnAdapter;
import dialogs.ExitDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import obtato.oceans.cochymnal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric gives each test a fresh application with empty SharedPreferences and files, so every
 * test starts as a first install.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the app as the launcher does. */
    static HomeActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity to resumed and runs the main-looper tasks posted along the
        // way, so dialogs and toasts from start-up are already recorded when launch returns.
        return Robolectric.buildActivity(HomeActivity.class, main).setup().get();
    }

    static void idle() {
        // Runs the main-looper tasks that are due. A dialog button click posts its dismissal
        // there, so checks on isShowing need this call first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(Dialog dialog) {
        // alertTitle is the title view in AppCompat's AlertDialog layout; dialogs without it, such
        // as ExitDialog, give null.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    private static HomeActivity launchWithRemoteConfig(String json) throws Exception {
        // A new temp file for each call, so two launches in one test each read their own JSON.
        File server = File.createTempFile("remote-config", ".json");
        Files.write(server.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Set before launch because the activity reads the config while starting.
        System.setProperty("remote.config.file", server.getPath());
        return launch();
    }

    @After
    public void clearRemoteConfig() {
        // Without this, a later test in the same JVM would still see the last JSON and get an
        // update dialog instead of the failed-fetch path.
        System.clearProperty("remote.config.file");
    }

    @Test
    public void startShowsToolbarToggleAndCocList() {
        HomeActivity activity = launch();
        assertEquals(activity.getString(R.string.english_hymn), activity.toolbar.getTitle().toString());
        assertTrue(activity.drawerToggle.isDrawerIndicatorEnabled());
        // FLAG_FULLSCREEN is one bit of flags, so the mask tests it alone, whatever other flags
        // are set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // BrinetixFragment returns a bare RecyclerView, so the list is the frame's first child.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.frameLayout)).getChildAt(0);
        assertTrue(list.getAdapter() instanceof HymnAdapter);
        // Above zero only if onCreate loaded assets/hymns.sql into the new database.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void verseOfTheDayIsKeptForTheDayAndPickedAnewOnAnother() {
        HomeActivity first = launch();
        String[] verses = first.getResources().getStringArray(R.array.VERSE);
        // A fresh install has no stored date, so the first launch shows entry 0 and stores today's
        // date as yyyy-MM-dd.
        assertEquals(verses[0], first.verseView.getText().toString());
        SharedPreferences prefs = first.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, prefs.getString("Date", ""));

        // commit() writes at once. With today's date still stored, the next launch shows the saved
        // text (verses[2]) instead of picking again.
        first.getSharedPreferences("TEXT", Context.MODE_PRIVATE).edit().putString("Text", verses[2]).commit();
        assertEquals(verses[2], launch().verseView.getText().toString());

        // A stored date other than today forces a new pick: the verse must come from the array,
        // the date moves to today, and the pick is written back under TEXT.
        prefs.edit().putString("Date", "2000-01-01").commit();
        HomeActivity otherDay = launch();
        assertTrue(Arrays.asList(verses).contains(otherDay.verseView.getText().toString()));
        assertEquals(today, prefs.getString("Date", ""));
        assertEquals(otherDay.verseView.getText().toString(),
                first.getSharedPreferences("TEXT", Context.MODE_PRIVATE).getString("Text", ""));
    }

    @Test
    public void firstTimeDialogOnFirstStartOnly() {
        launch();
        // With no remote config the fetch fails and shows only a toast, so the first-start dialog
        // is the latest dialog shown at launch.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("FIRST TIME USERS", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // reset clears the recorded dialogs, so the loop sees only the second launch. The first
        // launch's saved state survives because the application is the same within one test.
        ShadowDialog.reset();
        launch();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNotEquals("FIRST TIME USERS", title(shown));
        }
    }

    @Test
    public void backClosesDrawerThenPopsListSwitchThenAsksToExit() {
        HomeActivity activity = launch();
        // false opens the drawer without animation, so it is open at once.
        activity.drawerLayout.openDrawer(8388611, false);
        activity.onBackPressed();
        // The close animation ends once the clock has passed it and a frame has drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Does the frame's work by hand: DrawerLayout finishes settling its drag in computeScroll.
        activity.drawerLayout.computeScroll();
        idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(8388611));

        // Picking the CTW item pushes one back-stack entry, which back must pop before it reaches
        // the exit prompt.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_twi, 0);
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // With the drawer closed and the back stack empty, back shows ExitDialog instead of
        // finishing.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // Stay only dismisses. The next back press builds a new dialog, found again through
        // getLatestDialog.
        exit.findViewById(R.id.stay).performClick();
        idle();
        assertFalse(exit.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adLoadsOnHomeAndShowsInExitDialog() {
        HomeActivity activity = launch();
        // The ad is loaded during launch and announced by this toast; the exit dialog then
        // receives it.
        assertTrue(ShadowToast.showedToast("Ad loaded"));
        activity.onBackPressed();
        // The TemplateView used here extends TextView and writes "Ad" in setNativeAd, so reading
        // its text shows the ad was handed in.
        TextView ad = ShadowDialog.getLatestDialog().findViewById(R.id.exitAd);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void updateCheckOffersForcedOrOptionalUpdateOnlyForANewerVersion() throws Exception {
        // Numbers and booleans here, strings in the next config, so the check must accept both
        // forms. Because 2 offers an update and 1 later does not, the installed version sits at 1.
        HomeActivity forced = launchWithRemoteConfig("{\"force_update_current_version\": 2, \"force_update_required\": true}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Force Update Required", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each check sees only the click
        // it follows.
        assertEquals("market", shadowOf(forced).getNextStartedActivity().getData().getScheme());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(forced.isFinishing());

        HomeActivity optional = launchWithRemoteConfig("{\"force_update_current_version\": \"2\", \"force_update_required\": \"false\"}");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Available", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market", shadowOf(optional).getNextStartedActivity().getData().getScheme());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Not Now only closes the dialog; unlike the forced case, the activity stays.
        assertFalse(dialog.isShowing() || optional.isFinishing());

        ShadowDialog.reset();
        // Equal to the installed version, so no update dialog appears and only the first-start
        // dialog may show.
        launchWithRemoteConfig("{\"force_update_current_version\": 1, \"force_update_required\": true}");
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertEquals("FIRST TIME USERS", title(shown));
        }
    }

    @Test
    public void failedFetchToastsAndOffersNoUpdate() {
        launch();
        // With remote.config.file unset the fetch fails; the toast is the only sign and no update
        // dialog follows.
        assertTrue(ShadowToast.showedToast("Something went wrong please try again"));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertEquals("FIRST TIME USERS", title(shown));
        }
    }

    @Test
    public void storeListingOpensMarketElseTheWebListing() {
        HomeActivity activity = launch();
        // By default Robolectric records any started intent without checking that something
        // handles it, so the market URI is used first.
        activity.openStoreListing();
        assertEquals("market://details?id=obtato.oceans.cochymnal", shadowOf(activity).getNextStartedActivity().getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent. Nothing handles market:, so openStoreListing must fall back to the
        // web URL, which the browser registered below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=obtato.oceans.cochymnal")), browser);
        activity.openStoreListing();
        assertEquals("http://play.google.com/store/apps/details?id=obtato.oceans.cochymnal",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
