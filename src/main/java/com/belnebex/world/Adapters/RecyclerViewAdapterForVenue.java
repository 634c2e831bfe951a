/*
 * Binds DatabaseModel rows to vanue_layout cards, showing the row's city name, match count and
 * capacity strings and a ground photo picked by position. onCreateViewHolder inflates the card and
 * caches its views, onBindViewHolder fills them, and getItemCount gives the list size as the range
 * of positions.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapterForVenue extends RecyclerView.Adapter<RecyclerViewAdapterForVenue.RecyclerViewHolder> {
    List<DatabaseModel> list = Collections.emptyList();
    Context context;

    int pos;

    /**
     * Keeps the caller's list by reference; a null list makes every bind and getItemCount throw
     * NullPointerException.
     */
    public RecyclerViewAdapterForVenue(List<DatabaseModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerViewAdapterForVenue.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vanue_layout, parent, false);
        RecyclerViewAdapterForVenue.RecyclerViewHolder viewHolder = new RecyclerViewAdapterForVenue.RecyclerViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // All three values are strings taken from the row and set as plain text; cityName goes
        // into the groundName view.
        String groundName = list.get(position).getCityName();
        String noOfMatches = list.get(position).getNoOfMatches();
        String capacity = list.get(position).getCapacity();
        holder.groundName.setText(groundName);
        holder.noOfmatch.setText(noOfMatches);
        holder.capacity.setText(capacity);
        // The photo follows position, not the row's city name, so the list must be in the order of
        // this table; for example position 0 shows birmingham. Only positions 0 to 10 are covered,
        // and any later one sets no image, leaving a reused holder's previous photo.
        if (position == 0) {
            holder.groundImage.setImageResource(R.drawable.birmingham);
        } else if (position == 1) {
            holder.groundImage.setImageResource(R.drawable.bristolcountyground);
        } else if (position == 2) {
            holder.groundImage.setImageResource(R.drawable.sophiagardenscardiff);
        } else if (position == 3) {
            holder.groundImage.setImageResource(R.drawable.riversidegroundchesterlestreet);
        } else if (position == 4) {
            holder.groundImage.setImageResource(R.drawable.headingleyleedscricketstadium);
        } else if (position == 5) {
            holder.groundImage.setImageResource(R.drawable.lordslondon);
        } else if (position == 6) {
            holder.groundImage.setImageResource(R.drawable.theovallondon);
        } else if (position == 7) {
            holder.groundImage.setImageResource(R.drawable.oldtraffordmanchester);
        } else if (position == 8) {
            holder.groundImage.setImageResource(R.drawable.trentbridgenottingham);
        } else if (position == 9) {
            holder.groundImage.setImageResource(R.drawable.rosebowlsouthampton);
        } else if (position == 10) {
            holder.groundImage.setImageResource(R.drawable.countygroundtaunton);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four child views once per inflated card; noOfmatch comes from id noOfMatch and
     * capacity from groundCapacity.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {


        TextView groundName, noOfmatch, capacity;
        ImageView groundImage;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            groundImage = itemView.findViewById(R.id.groundImage);
            groundName = itemView.findViewById(R.id.groundName);
            noOfmatch = itemView.findViewById(R.id.noOfMatch);
            capacity = itemView.findViewById(R.id.groundCapacity);

        }
    }


}
