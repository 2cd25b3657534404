/*
 * Opens TwiDetailActivity for a tapped row. It reads hymnNo, title and lyrics from the adapter's
 * list at the index fixed at bind time, and adds the label and padded number computed during that
 * bind.
 */
package app.brinetix;

import android.content.Intent;
import android.view.View;

import obtato.oceans.cochymnal.activities.TwiDetailActivity;

public class TwiClickListener implements View.OnClickListener {

    public final TwiAdapter adapter;
    /**
     * This index is taken at bind time and is not refreshed, so a tap reads whatever entry sits at
     * that index in the list when the click happens.
     */
    public final int position;
    public final String number;
    public final String numberDetails;

    public TwiClickListener(TwiAdapter adapter, int position, String number, String numberDetails) {
        this.adapter = adapter;
        this.position = position;
        this.number = number;
        this.numberDetails = numberDetails;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TwiDetailActivity.class);
        intent.putExtra("hymnNo", adapter.items.get(position).get("hymnNo"));
        intent.putExtra("title", adapter.items.get(position).get("title"));
        intent.putExtra("lyrics", adapter.items.get(position).get("lyrics"));
        intent.putExtra("number", this.number);
        intent.putExtra("numberDetails", this.numberDetails);

        adapter.context.startActivity(intent);
    }

}
