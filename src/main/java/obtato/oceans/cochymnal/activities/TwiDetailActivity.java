/*
 * Sets identity at construction, before onCreate, so favorites saved from this screen carry CTW.
 */
package obtato.oceans.cochymnal.activities;

/** Shows one CTW hymn as HymnDetailActivity shows a COC one; its favorite is saved as CTW. */
public class TwiDetailActivity extends HymnDetailActivity {

    public TwiDetailActivity() {
        identity = "CTW";
    }
}
