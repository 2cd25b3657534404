package app.brinetix;

import android.content.Intent;
import android.view.View;

import obtato.oceans.cochymnal.activities.FavoriteDetailActivity;

/**
 * Opens the favorite's detail screen, passing the stored fields as string extras under the same
 * keys the item map uses.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final FavoriteAdapter adapter;
    /**
     * Index into adapter.items fixed when the row was bound; the item is read from the list only
     * when clicked.
     */
    public final int position;

    public FavoriteClickListener(FavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, FavoriteDetailActivity.class);
        intent.putExtra("id", adapter.items.get(position).get("id"));
        intent.putExtra("hymnNo", adapter.items.get(position).get("hymnNo"));
        intent.putExtra("title", adapter.items.get(position).get("title"));
        intent.putExtra("identity", adapter.items.get(position).get("identity"));
        intent.putExtra("lyrics", adapter.items.get(position).get("lyrics"));

        adapter.context.startActivity(intent);

    }

}
