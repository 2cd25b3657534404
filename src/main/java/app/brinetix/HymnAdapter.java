/*
 * Shows string maps with the keys hymnNo, title and lyrics in item_hymn rows, zero-padding each
 * number to three digits under a COC label. During each bind it builds both the displayed label
 * and the padded number. It passes these with the holder to a HymnClickListener, which opens
 * HymnDetailActivity. The padded number travels through the formattedNumber field, which always
 * holds the value from the most recent bind.
 */
package app.brinetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import obtato.oceans.cochymnal.R;

import java.util.HashMap;
import java.util.List;

/**
 * Shows COC brinetix; each item is a map with the keys hymnNo, title and lyrics.
 */
public class HymnAdapter extends RecyclerView.Adapter<HymnAdapter.HymnViewHolder> {

    public Context context;
    public List<HashMap<String, String>> items;
    /**
     * Written by each onBindViewHolder call and read back later in the same call. Between binds it
     * holds the padded number of the last row bound.
     */
    public String formattedNumber;

    public HymnAdapter(Context context, List<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the row's views once per inflated row, so later binds of a recycled row reuse them.
     */
    public static class HymnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView hymnNumberView, titleView, contentView, authorView;
        public RelativeLayout clickLayout;

        public HymnViewHolder(View itemView) {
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


    @NonNull
    @Override
    public HymnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HymnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hymn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HymnViewHolder holder, int position) {

        // The three values are read at the holder's adapter position rather than from the position
        // argument.
        String hymnNo = items.get(holder.getAdapterPosition()).get("hymnNo");
        String title = items.get(holder.getAdapterPosition()).get("title");
        String lyrics = items.get(holder.getAdapterPosition()).get("lyrics");

        // Padding depends on string length: "7" becomes "COC\n007" with "007", "42" becomes "042",
        // and values of three or more characters stay unchanged. A null hymnNo turns into "null"
        // through String.valueOf, which has length 4, so no padding is added.
        if (String.valueOf(hymnNo).length() == 1) {
            holder.hymnNumberView.setText("COC\n00" + hymnNo);
            this.formattedNumber = "00" + hymnNo;
        } else if (String.valueOf(hymnNo).length() == 2) {
            holder.hymnNumberView.setText("COC\n0" + hymnNo);
            this.formattedNumber = "0" + hymnNo;
        } else {
            holder.hymnNumberView.setText("COC\n" + hymnNo);
            this.formattedNumber = hymnNo;
        }

        holder.titleView.setText(title);
        holder.contentView.setText(lyrics);
        // The author line shows the unpadded hymnNo.
        holder.authorView.setText("COC Church Hymnal - " + hymnNo);

        String numberDetails = this.formattedNumber;
        // This holds the whole label just set, prefix and line break included, for example
        // "COC\n007".
        String number = String.valueOf(holder.hymnNumberView.getText());

        // The label and the padded number are fixed at this bind, while the map fields are looked
        // up again when the row is tapped.
        holder.clickLayout.setOnClickListener(new HymnClickListener(this, holder, number, numberDetails));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
