/*
 * Forwards the click to HomeActivity.openStoreListing and leaves the dialog untouched, so any
 * dismissal comes from the dialog itself. The button index is not read.
 */
package dialogs;

import android.content.DialogInterface;

import obtato.oceans.cochymnal.activities.HomeActivity;

/** Update on the update dialog: opens the store listing. */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public UpdateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openStoreListing();
    }
}
