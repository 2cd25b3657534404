/*
 * Rewrites a favorite's extras into the form HymnDetailActivity reads, before that class's
 * onCreate runs.
 */
package obtato.oceans.cochymnal.activities;

import android.os.Bundle;

/** Shows one saved favorite from the extras id, hymnNo, title, identity and lyrics. */
public class FavoriteDetailActivity extends HymnDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        identity = getIntent().getStringExtra("identity");
        // A favorite's hymnNo is the padded number that a hymn's screen shows as numberDetails.
        getIntent().putExtra("numberDetails", getIntent().getStringExtra("hymnNo"));
        // Runs after both assignments, so the parent's onCreate already sees the favorite's
        // identity and numberDetails; the tests expect infoView to read "007\nAmazing Grace".
        super.onCreate(savedInstanceState);
    }
}
