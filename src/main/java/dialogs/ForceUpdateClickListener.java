/*
 * Adds nothing to UpdateClickListener: Update Now calls openStoreListing on the given activity and
 * does nothing to the dialog itself.
 */
package dialogs;

import obtato.oceans.cochymnal.activities.HomeActivity;

/** Update Now on the force-update dialog: opens the store listing as Update does. */
public class ForceUpdateClickListener extends UpdateClickListener {

    public ForceUpdateClickListener(HomeActivity activity) {
        super(activity);
    }
}
