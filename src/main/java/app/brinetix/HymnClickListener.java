/*
 * Opens HymnDetailActivity for a tapped row. It passes hymnNo, title and lyrics read from the
 * adapter's list at click time, plus the displayed label and padded number captured when the row
 * was bound.
 */
package app.brinetix;

import android.content.Intent;
import android.view.View;

import obtato.oceans.cochymnal.activities.HymnDetailActivity;

public class HymnClickListener implements View.OnClickListener {

    public final HymnAdapter adapter;
    public final HymnAdapter.HymnViewHolder holder;
    public final String number;
    public final String numberDetails;

    public HymnClickListener(HymnAdapter adapter, HymnAdapter.HymnViewHolder holder, String number, String numberDetails) {
        this.adapter = adapter;
        this.holder = holder;
        this.number = number;
        this.numberDetails = numberDetails;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, HymnDetailActivity.class);
        // The map values come from the holder's current position, while number and numberDetails
        // keep the values computed at bind time, so the two sets match only as long as the list
        // has not changed since that bind.
        intent.putExtra("hymnNo", adapter.items.get(holder.getAdapterPosition()).get("hymnNo"));
        intent.putExtra("title", adapter.items.get(holder.getAdapterPosition()).get("title"));
        intent.putExtra("lyrics", adapter.items.get(holder.getAdapterPosition()).get("lyrics"));
        intent.putExtra("number", this.number);
        intent.putExtra("numberDetails", this.numberDetails);

        adapter.context.startActivity(intent);
    }

}
