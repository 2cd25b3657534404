/*
 * Binds a list of string maps with the keys id, hymnNo, title, lyrics and identity into rows
 * inflated from item_hymn, and labels each number with its identity prefix. Each bind attaches two
 * listeners to the row's clickLay layout. A tap opens a detail screen through
 * FavoriteClickListener. A long press can delete the entry through FavoriteLongClickListener. Both
 * listeners read the adapter's public context and items fields, and deletion removes entries from
 * the same list the caller passed in.
 */
package app.brinetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import obtato.oceans.cochymnal.R;

import database.HymnDatabaseHelper;

import java.util.HashMap;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    public Context context;
    /**
     * Stored without copying, so a removal made by FavoriteLongClickListener also shrinks the
     * caller's list and the count given by getItemCount.
     */
    public List<HashMap<String, String>> items;

    public FavoriteAdapter(Context context, List<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the row's views once per inflated row, so later binds of a recycled row reuse them.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView hymnNumberView, titleView, contentView, authorView;
        public RelativeLayout clickLayout;

        public FavoriteViewHolder(View itemView) {
            super(itemView);

            hymnNumberView = itemView.findViewById(R.id.hymnNo);
            titleView = itemView.findViewById(R.id.title);
            TextView stansazView = itemView.findViewById(R.id.stansaz);
            contentView = itemView.findViewById(R.id.content);
            authorView = itemView.findViewById(R.id.author);
            clickLayout = itemView.findViewById(R.id.clickLay);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hymn, parent, false));
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        // The helper is handed only to the long-press listener, which opens and closes its
        // database for each delete.
        HymnDatabaseHelper dbHelper = HymnDatabaseHelper.getInstance(context);   //Initialize the Database Class

        String id = items.get(position).get("id");
        String hymnNo = items.get(position).get("hymnNo");
        String title = items.get(position).get("title");
        String lyrics = items.get(position).get("lyrics");
        String identity = items.get(position).get("identity");

        // Only COC and CTW set the number label, so identity "CTW" with hymnNo "12" gives
        // "CTW\n12". For any other identity the label is left as it is, so a recycled row keeps
        // its earlier text. identity must be non-null because equals is called on it.
        if (identity.equals("COC")) {
            holder.hymnNumberView.setText("COC\n" + hymnNo);
        } else if (identity.equals("CTW")) {
            holder.hymnNumberView.setText("CTW\n" + hymnNo);
        }
        holder.titleView.setText(title);
        holder.contentView.setText(lyrics);
        // The author line uses the COC text for every identity, with the unprefixed hymnNo.
        holder.authorView.setText("COC Church Hymnal - " + hymnNo);

        // Each bind replaces both listeners on the reused layout. The tap listener finds the row's
        // position at click time, while the long-press listener keeps the id read during this
        // bind.
        holder.clickLayout.setOnClickListener(new FavoriteClickListener(this, holder));

        //this is for long click
        holder.clickLayout.setOnLongClickListener(new FavoriteLongClickListener(this, dbHelper, id, holder));

    }

}
