/*
 * Handles a click on the first-start dialog by dismissing it, whichever button was pressed.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/** OK on the first-start dialog: closes it. */
public class FirstRunOkListener implements DialogInterface.OnClickListener {

    public FirstRunOkListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
