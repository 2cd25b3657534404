/*
 * One shared stateless enum instance serves every dialog; a click on any button only dismisses it.
 */
package dialogs;

import android.content.DialogInterface;

/** Not Now on the update dialog: closes it. */
public enum DismissClickListener implements DialogInterface.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
