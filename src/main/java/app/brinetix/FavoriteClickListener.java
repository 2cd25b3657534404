/*
 * Opens FavoriteDetailActivity for a tapped favorite row. It copies the five string values of that
 * row's map into intent extras under the same key names, using the adapter's context both to build
 * the intent and to start it.
 */
package app.brinetix;

import android.content.Intent;
import android.view.View;

import obtato.oceans.cochymnal.activities.FavoriteDetailActivity;

public class FavoriteClickListener implements View.OnClickListener {

    public final FavoriteAdapter adapter;
    /** The row's holder; the item is read from the list at its current position when clicked. */
    public final FavoriteAdapter.FavoriteViewHolder holder;

    public FavoriteClickListener(FavoriteAdapter adapter, FavoriteAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows removals made since the bind. The list
        // lookups below need the holder to still be bound to a row, because an unbound holder
        // reports -1.
        int position = holder.getAdapterPosition();

        Intent intent = new Intent(adapter.context, FavoriteDetailActivity.class);
        intent.putExtra("id", adapter.items.get(position).get("id"));
        intent.putExtra("hymnNo", adapter.items.get(position).get("hymnNo"));
        intent.putExtra("title", adapter.items.get(position).get("title"));
        intent.putExtra("identity", adapter.items.get(position).get("identity"));
        intent.putExtra("lyrics", adapter.items.get(position).get("lyrics"));

        adapter.context.startActivity(intent);

    }

}
