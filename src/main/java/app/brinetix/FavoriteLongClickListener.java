/*
 * Handles a long press on a favorite row by showing a confirmation dialog that must be answered
 * with a button. Confirming deletes the favorite table row whose id was captured at bind time.
 * When exactly one row is deleted, the entry is also dropped from the adapter's list and the
 * RecyclerView is notified; otherwise a failure toast is shown. Cancel only closes the dialog.
 */
package app.brinetix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import obtato.oceans.cochymnal.R;

import database.HymnDatabaseHelper;

public class FavoriteLongClickListener implements View.OnLongClickListener {

    public final FavoriteAdapter adapter;
    public final HymnDatabaseHelper dbHelper;
    /**
     * The id read when the row was bound. It is used as the SQL argument, independent of where the
     * row sits in the list now.
     */
    public final String id;
    public final FavoriteAdapter.FavoriteViewHolder holder;

    public FavoriteLongClickListener(FavoriteAdapter adapter, HymnDatabaseHelper dbHelper, String id, FavoriteAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.dbHelper = dbHelper;
        this.id = id;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Because of setCancelable(false), the back button and taps outside the dialog do not
        // dismiss it, so the user has to choose one of the two buttons.
        new AlertDialog.Builder(adapter.context)
                .setMessage(R.string.want_to_delete)
                .setCancelable(false)
                .setPositiveButton("Delete now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        /*
                        This function is for when the delete
                        button is clicked we perform delete here
                        */
                        dbHelper.open();
                        // The id is bound to the ? placeholder, and delete returns how many rows
                        // it removed.
                        long deletedRows = dbHelper.database.delete("favorite", "id=?", new String[]{id});
                        // The database is closed straight after the single delete, before any UI
                        // work.
                        dbHelper.database.close();
                        // Only a count of exactly 1 counts as success. A count of 0 or a count
                        // above 1 both go to the failure toast and leave the list unchanged.
                        if (deletedRows == 1L) {
                            Toast.makeText(adapter.context, "Removed Successfully", Toast.LENGTH_SHORT).show();
                            // The entry is removed at the holder's current position, and the same
                            // index is then used for the notification, which keeps the list and
                            // the adapter count in step.
                            adapter.items.remove(holder.getAdapterPosition());
                            adapter.notifyItemRangeRemoved(holder.getAdapterPosition(), 1);
                        } else {
                            Toast.makeText(adapter.context, R.string.failed, Toast.LENGTH_LONG).show();
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
        // Returning true marks the long press as consumed.
        return true;
    }

}
