/*
 * Binds DatabaseModel rows to historylayour cards, showing the row's finalPlay, winnerTeam, year,
 * manOftheMatch and venueInfo strings plus a winner image chosen only by position. The Activity
 * string fixed at construction picks between two position tables, so the caller's list must be in
 * the order those tables assume. onCreateViewHolder inflates the card and caches its views,
 * onBindViewHolder fills them, and getItemCount bounds the positions.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapterForHistory extends RecyclerView.Adapter<RecyclerViewAdapterForHistory.RecyclerViewHolder> {
    List<DatabaseModel> list = Collections.emptyList();
    Context context;
    /**
     * Must not be null because equals is called on it every bind; exactly "IPLTab" selects the
     * first image table, and anything else selects the second.
     */
    String Activity;
    int pos;

    /**
     * Keeps the caller's list by reference, so changes made to it later are seen here once
     * RecyclerView is told to rebind.
     */
    public RecyclerViewAdapterForHistory(List<DatabaseModel> list, Context context, String Activity) {
        this.list = list;
        this.context = context;
        this.Activity = Activity;
    }

    @Override
    public RecyclerViewAdapterForHistory.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent still lets the layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historylayour, parent, false);
        RecyclerViewAdapterForHistory.RecyclerViewHolder viewHolder = new RecyclerViewAdapterForHistory.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        String playedTeam = list.get(position).getFinalPlay();
        String winnerTeam = list.get(position).getWinnerTeam();
        String year = list.get(position).getYear();
        String manOftheMatch = list.get(position).getManOftheMatch();
        String venueInfo = list.get(position).getVenueInfo();
        // Only the played-teams string is parsed as HTML; the other four are set as plain text.
        holder.teams.setText(Html.fromHtml(playedTeam));
        holder.winners.setText(winnerTeam);
        holder.worldCupYear.setText(year);
        holder.manofTheMatch.setText(manOftheMatch);
        holder.venueInfo.setText(venueInfo);
        if (Activity.equals("IPLTab")) {
            // Images follow position, not winnerTeam, so position 10 in this table shows
            // rr_winning whatever that row's text says. Both tables stop at position 10, and
            // beyond it no image is set, so a recycled holder keeps its last one.
            if (position == 0) {
                holder.winnerFlag.setImageResource(R.drawable.csk_2018);
            } else if (position == 1) {
                holder.winnerFlag.setImageResource(R.drawable.mi_2017);
            } else if (position == 2) {
                holder.winnerFlag.setImageResource(R.drawable.sun_2016);
            } else if (position == 3) {
                holder.winnerFlag.setImageResource(R.drawable.mi_2015);
            } else if (position == 4) {
                holder.winnerFlag.setImageResource(R.drawable.kkr_2014);
            } else if (position == 5) {
                holder.winnerFlag.setImageResource(R.drawable.mi_2013);
            } else if (position == 6) {
                holder.winnerFlag.setImageResource(R.drawable.kkr_2012);
            } else if (position == 7) {
                holder.winnerFlag.setImageResource(R.drawable.csk_2011);
            } else if (position == 8) {
                holder.winnerFlag.setImageResource(R.drawable.csk_2010);
            } else if (position == 9) {
                holder.winnerFlag.setImageResource(R.drawable.sunrise_2009);
            } else if (position == 10) {
                holder.winnerFlag.setImageResource(R.drawable.rr_winning);
            }


        } else {
            // Same 0 to 10 range as the IPLTab table, with its own image for each position.
            if (position == 0) {
                holder.winnerFlag.setImageResource(R.drawable.aus_2015);
            } else if (position == 1) {
                holder.winnerFlag.setImageResource(R.drawable.ind_2011);
            } else if (position == 2) {
                holder.winnerFlag.setImageResource(R.drawable.aus_2007);
            } else if (position == 3) {
                holder.winnerFlag.setImageResource(R.drawable.aus_2003);
            } else if (position == 4) {
                holder.winnerFlag.setImageResource(R.drawable.aus_1999);
            } else if (position == 5) {
                holder.winnerFlag.setImageResource(R.drawable.sri_1996);
            } else if (position == 6) {
                holder.winnerFlag.setImageResource(R.drawable.pak_1992);
            }
            else if (position == 7) {
                holder.winnerFlag.setImageResource(R.drawable.aus_1987);
            }
            else if (position == 8) {
                holder.winnerFlag.setImageResource(R.drawable.ind_1983);
            }
            else if (position == 9) {
                holder.winnerFlag.setImageResource(R.drawable.west_1979);
            }
            else if (position == 10) {
                holder.winnerFlag.setImageResource(R.drawable.west_1975);
            }

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size; a null list passed to the constructor throws
        // NullPointerException here.
        return list.size();
    }

    /**
     * Caches the six child views of historylayour; the teams field is bound to the finalMatchs id
     * and winners to winnerLabel.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {


        ImageView winnerFlag;
        TextView worldCupYear, teams, winners, manofTheMatch, venueInfo;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            winnerFlag = itemView.findViewById(R.id.winnerFlag);
            worldCupYear = itemView.findViewById(R.id.worldCupYear);
            teams = itemView.findViewById(R.id.finalMatchs);
            winners = itemView.findViewById(R.id.winnerLabel);
            manofTheMatch = itemView.findViewById(R.id.manOfTheMatch);
            venueInfo = itemView.findViewById(R.id.venueInfo);

        }
    }


}
