/*
 * Shows string maps with the keys hymnNo, title and lyrics in item_twi rows, zero-padding each
 * number to three digits under a CTW label. During each bind it computes the displayed label and
 * the padded number, and gives them with the bind's position index to a TwiClickListener that
 * opens TwiDetailActivity. The padded number passes through the formattedNumber field, which keeps
 * the value from the most recent bind.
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
 * Shows CTW brinetix using the item_twi layout; each item is a map with the keys hymnNo, title and
 * lyrics.
 */
public class TwiAdapter extends RecyclerView.Adapter<TwiAdapter.TwiViewHolder> {

    public Context context;
    public List<HashMap<String, String>> items;
    /**
     * Written by each onBindViewHolder call and read back later in the same call, so between binds
     * it holds the last row's padded number.
     */
    public String formattedNumber;

    public TwiAdapter(Context context, List<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the row's views once per inflated row, so later binds of a recycled row reuse them.
     */
    public class TwiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView hymnNumberView, titleView, contentView, authorView;
        public RelativeLayout clickLayout;

        public TwiViewHolder(View itemView) {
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

    @NonNull
    @Override
    public TwiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TwiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_twi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TwiViewHolder holder, int position) {

        // Unlike HymnAdapter, the values are read from the position argument passed to this bind.
        String hymnNo = items.get(position).get("hymnNo");
        String title = items.get(position).get("title");
        String lyrics = items.get(position).get("lyrics");

        // For example, "5" gives "CTW\n005" with "005" and "18" gives "CTW\n018", while three or
        // more characters, or "null" from a null hymnNo, are left unpadded.
        if (String.valueOf(hymnNo).length() == 1) {
            holder.hymnNumberView.setText("CTW\n00" + hymnNo);
            this.formattedNumber = "00" + hymnNo;
        } else if (String.valueOf(hymnNo).length() == 2) {
            holder.hymnNumberView.setText("CTW\n0" + hymnNo);
            this.formattedNumber = "0" + hymnNo;
        } else {
            holder.hymnNumberView.setText("CTW\n" + hymnNo);
            this.formattedNumber = hymnNo;
        }

        holder.titleView.setText(title);
        holder.contentView.setText(lyrics);
        // The author text is the same COC line used by the other adapters, followed by the
        // unpadded number.
        holder.authorView.setText("COC Church Hymnal - " + hymnNo);

        String numberDetails = this.formattedNumber;
        // This holds the whole label including the CTW prefix and line break, for example
        // "CTW\n005".
        String number = String.valueOf(holder.hymnNumberView.getText());

        // The listener keeps this bind's position until the row is bound again.
        holder.clickLayout.setOnClickListener(new TwiClickListener(this, position, number, numberDetails));
    }

}
