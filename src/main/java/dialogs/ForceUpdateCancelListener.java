/*
 * Dismisses the force-update dialog and then finishes the given HomeActivity, so declining the
 * update closes the home screen instead of returning to it.
 */
package dialogs;

import android.content.DialogInterface;

import obtato.oceans.cochymnal.activities.HomeActivity;

/** Cancel on the force-update dialog: the app can't go on without the update, so it closes. */
public class ForceUpdateCancelListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public ForceUpdateCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
