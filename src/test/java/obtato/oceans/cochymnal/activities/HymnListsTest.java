/*
 * Exercises the three hymn lists and the detail screens behind them through HomeActivity, using
 * the hymns.sql data: COC 7 is first in its list and CTW 5 first in the CTW list. show picks a
 * drawer item; list lays the current RecyclerView out at 480x2000 so view holders exist; open taps
 * a row, checks which screen the intent names and starts it. Favorites are written either straight
 * through HymnDatabaseHelper or by a detail screen's button, and read back through the helper.
 */
package obtato.oceans.cochymnal.activities;

import static obtato.oceans.cochymnal.activities.HomeActivityTest.idle;
import static obtato.oceans.cochymnal.activities.HomeActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.HymnDatabaseHelper;

import java.util.HashMap;
import java.util.List;

import obtato.oceans.cochymnal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HymnListsTest {

    /**
     * The lyrics of COC hymn 7 as stored, newlines included; the detail and share texts add a
     * trailing newline.
     */
    private static final String AMAZING_GRACE = "Amazing grace! how sweet the sound,\nThat saved a wretch like me!\n"
            + "I once was lost, but now am found,\nWas blind, but now I see.";

    /** Picks a drawer item and gives the list it shows, laid out. */
    private static RecyclerView show(HomeActivity home, int item) {
        // performIdentifierAction goes through the NavigationView listener as a tap would. The
        // fragment swap is posted, hence idle() before reading the list.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        idle();
        return list(home);
    }

    private static RecyclerView list(HomeActivity home) {
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(R.id.frameLayout)).getChildAt(0);
        // RecyclerView makes view holders only when laid out, and 2000 px leaves room for at least
        // rows 0 and 1, so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row and starts the screen it opens, which must be the given one. */
    private static <T extends HymnDetailActivity> T open(HomeActivity home, View row, Class<T> screen) {
        // The click starts the intent on the home activity, where Robolectric only records it; the
        // screen is then built from that same intent.
        row.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checks that the row chose the right screen: COC rows give HymnDetailActivity, CTW rows
        // TwiDetailActivity and favorites FavoriteDetailActivity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void cocRowShowsPaddedNumberAndTapOpensHymnDetail() {
        HomeActivity home = launch();
        View row = list(home).findViewHolderForAdapterPosition(0).itemView;
        // The row label is the hymnal plus the number padded to three digits, so hymnNo 7 becomes
        // "COC\n007", while the author line keeps the plain 7.
        assertEquals("COC\n007", text(row, R.id.hymnNo));
        assertEquals("Amazing Grace", text(row, R.id.title));
        assertEquals(AMAZING_GRACE, text(row, R.id.content));
        assertEquals("COC Church Hymnal - 7", text(row, R.id.author));

        row.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HymnDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the raw "7" plus two padded forms: number for the list label, and
        // numberDetails, the bare "007", which FavoriteDetailActivity fills from a favorite's
        // hymnNo.
        assertEquals("7", intent.getStringExtra("hymnNo"));
        assertEquals("Amazing Grace", intent.getStringExtra("title"));
        assertEquals(AMAZING_GRACE, intent.getStringExtra("lyrics"));
        assertEquals("COC\n007", intent.getStringExtra("number"));
        assertEquals("007", intent.getStringExtra("numberDetails"));
    }

    @Test
    public void hymnDetailShowsHymnSizesFontSharesAndSavesFavoriteOnce() {
        HomeActivity home = launch();
        HymnDetailActivity detail = open(home, list(home).findViewHolderForAdapterPosition(0).itemView, HymnDetailActivity.class);
        assertEquals("7", detail.idView.getText().toString());
        assertEquals("Amazing Grace", detail.titleView.getText().toString());
        assertEquals(AMAZING_GRACE + "\n", detail.contentView.getText().toString());
        assertEquals("007\nAmazing Grace", detail.infoView.getText().toString());
        assertEquals(View.VISIBLE, detail.nativeAdView.getVisibility());
        assertEquals("Ad", detail.nativeAdView.getText().toString());

        // getTextSize is in pixels, so dividing by scaledDensity gives sp to compare with the
        // progress value.
        float density = detail.getResources().getDisplayMetrics().scaledDensity;
        SeekBar.OnSeekBarChangeListener slider = shadowOf(detail.fontSeekBar).getOnSeekBarChangeListener();
        // While dragging, progress maps straight to size, so 30 gives 30sp.
        detail.fontSeekBar.setProgress(30);
        assertEquals(30f, detail.contentView.getTextSize() / density, 0.01f);
        detail.fontSeekBar.setProgress(10);
        // On release the listener changes a progress of 10 to 18, and the text size follows.
        slider.onStopTrackingTouch(detail.fontSeekBar);
        assertEquals(18, detail.fontSeekBar.getProgress());
        assertEquals(18f, detail.contentView.getTextSize() / density, 0.01f);

        detail.shareButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser; the SEND intent itself travels in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is " Hymn " plus the raw number, a blank line, then the lyrics with the
        // added newline.
        assertEquals(" Hymn 7\n \n" + AMAZING_GRACE + "\n", send.getStringExtra(Intent.EXTRA_TEXT));

        detail.favButton.performClick();
        assertEquals("Added to Favorite Successfully", ShadowToast.getTextOfLatestToast());
        // The second tap meets addFavorite's duplicate check for the same hymnNo and identity.
        detail.favButton.performClick();
        assertEquals("Favorite Already Exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ctwListOpensTwiDetailWhichSavesItsFavoriteAsCtw() {
        HomeActivity home = launch();
        View row = show(home, R.id.nav_twi).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(home.getString(R.string.twi_hymn), home.toolbar.getTitle().toString());
        assertEquals("CTW\n005", text(row, R.id.hymnNo));

        HymnDetailActivity detail = open(home, row, TwiDetailActivity.class);
        assertEquals("Come, Thou Fount of Every Blessing", detail.titleView.getText().toString());
        detail.favButton.performClick();
        // getInstance keys on the application context, so the detail's context gives the same
        // helper the activity used.
        List<HashMap<String, String>> favorites = HymnDatabaseHelper.getInstance(detail).getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("CTW", favorites.get(0).get("identity"));
        // The favorite keeps the padded "005" as its hymnNo, not the raw 5.
        assertEquals("005", favorites.get(0).get("hymnNo"));
    }

    @Test
    public void favoritesOpenAndDeleteOnlyWhenConfirmed() {
        // Seeded before launch because the favorites list reads the table when its fragment view
        // is created.
        HymnDatabaseHelper db = HymnDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        db.addFavorite("007", "Amazing Grace", AMAZING_GRACE, "COC");
        db.addFavorite("005", "Come, Thou Fount of Every Blessing", "Come, Thou Fount", "CTW");
        HomeActivity home = launch();
        RecyclerView list = show(home, R.id.nav_favorite);
        assertEquals(home.getString(R.string.favorites), home.toolbar.getTitle().toString());
        // Rows follow insertion order by id, so COC 007 is row 0 and CTW 005 is row 1.
        assertEquals("CTW\n005", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.hymnNo));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Captured now so the CTW row can still be opened after row 0 is deleted.
        View below = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("COC\n007", text(row, R.id.hymnNo));

        HymnDetailActivity detail = open(home, row, FavoriteDetailActivity.class);
        assertEquals("007\nAmazing Grace", detail.infoView.getText().toString());
        detail.favButton.performClick();
        // The favorite's screen passes on its stored identity, COC, so saving again is refused as
        // a duplicate.
        assertEquals("Favorite Already Exist", ShadowToast.getTextOfLatestToast());

        row.performLongClick();
        // A long press asks for confirmation, and the negative answer leaves both rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        row.performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.want_to_delete), shadowOf(confirm).getMessage().toString());
        // Only the positive answer deletes, from the table and from the adapter, which drops to
        // one row.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals("Removed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        // open() only fetches the writable database into the field again, so calling it before
        // reading does no harm.
        db.open();
        assertEquals("CTW", db.getFavorites().get(0).get("identity"));
        assertEquals(1, db.getFavorites().size());
        // The remaining row's screen gets identity CTW from that favorite's extras.
        assertEquals("CTW", open(home, below, FavoriteDetailActivity.class).identity);
    }

    @Test
    public void duplicateFavoriteRuleIsPerIdentity() {
        HymnDatabaseHelper db = HymnDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        assertTrue(db.addFavorite("005", "A", "a", "COC"));
        // The same hymnNo under another identity is a new favorite; only the third call, which
        // repeats COC 005, returns false.
        assertTrue(db.addFavorite("005", "B", "b", "CTW"));
        assertFalse(db.addFavorite("005", "A", "a", "COC"));
        assertEquals(2, db.getFavorites().size());
    }
}
