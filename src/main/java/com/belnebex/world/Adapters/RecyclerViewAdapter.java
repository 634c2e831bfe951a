/*
 * Turns a list of DatabaseModel match rows into card_layout cards for a RecyclerView.
 * onCreateViewHolder inflates a card and wraps its views in a RecyclerViewHolder. onBindViewHolder
 * then copies the row's team, time and venue strings into the holder and picks two flag images.
 * The images come only from the item's position, not from the row, and are read from one of two
 * fixed tables chosen by ActivityType, so the caller's list must be ordered to match them.
 * getItemCount reports the list size, which bounds the positions RecyclerView asks to bind.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * The empty default only matters until the constructor replaces it; a null list passed in
     * makes getItemCount and every bind throw NullPointerException.
     */
    List<DatabaseModel> list = Collections.emptyList();
    Context context;
    /**
     * Selects the image table in onBindViewHolder; it must not be null because equals is called on
     * it on every bind.
     */
    String ActivityType;
    int pos;

    /**
     * Keeps the caller's list by reference, so later changes to it are seen here, but RecyclerView
     * redraws only after the caller sends a notify call.
     */
    public RecyclerViewAdapter(List<DatabaseModel> list, Context context, String ActivityType) {
        this.list = list;
        this.context = context;
        this.ActivityType = ActivityType;
    }

    @Override
    public RecyclerViewAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the card's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
        // The holder looks up its child views once here, so later binds do no view lookups.
        RecyclerViewAdapter.RecyclerViewHolder viewHolder = new RecyclerViewAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // position comes from RecyclerView and lies between 0 and getItemCount minus one, so get
        // stays in range while the list is unchanged.
        String team1 = list.get(position).getFirstTeam();
        String team2 = list.get(position).getSecondTeam();
        String time = list.get(position).getTime();
        String venue = list.get(position).getVenue();
        // Only the first team string is parsed as HTML, so tags in it are rendered while the other
        // three fields show their text as is; dateLabel receives the second team's name, not a
        // date.
        holder.firstTeam.setText(Html.fromHtml(team1));
        holder.dateLabel.setText(team2);
        holder.timeLabel.setText(time);
        holder.venueLabel.setText(venue);

        // The comparison is case sensitive: only the exact string "WorldCupTab" picks the first
        // table, and any other value picks the second.
        if (ActivityType.equals("WorldCupTab")) {
            // Only this branch sets a background and only the else branch sets text sizes; while
            // ActivityType stays as the constructor set it, every holder takes the same branch, so
            // neither setting leaks into the other kind of card.
            holder.parentBackground.setBackgroundColor(Color.parseColor("#eae8e8"));
            // Flags are looked up by position, not by team names, so row 0 must be the match these
            // two images show, and inserting or reordering rows shifts every flag below it; for
            // example position 7 sets south_africa on the left and india on the right.
            if (position == 0) {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.south_africa);
            } else if (position == 1) {
                holder.flag1.setImageResource(R.drawable.west_indies);
                holder.flag2.setImageResource(R.drawable.pakistan);
            } else if (position == 2) {
                holder.flag1.setImageResource(R.drawable.new_zealand);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            } else if (position == 3) {
                holder.flag1.setImageResource(R.drawable.afganisthan);
                holder.flag2.setImageResource(R.drawable.austraila);
            } else if (position == 4) {
                holder.flag1.setImageResource(R.drawable.south_africa);
                holder.flag2.setImageResource(R.drawable.bangladesh);
            } else if (position == 5) {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.pakistan);
            }

            else if(position==6)
            {
                holder.flag1.setImageResource(R.drawable.afganisthan);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            }
            else if(position==7)
            {
                holder.flag1.setImageResource(R.drawable.south_africa);
                holder.flag2.setImageResource(R.drawable.india);
            }
            else if(position==8)
            {
                holder.flag1.setImageResource(R.drawable.bangladesh);
                holder.flag2.setImageResource(R.drawable.new_zealand);
            }
            else if(position==9)
            {
                holder.flag1.setImageResource(R.drawable.austraila);
                holder.flag2.setImageResource(R.drawable.west_indies);
            }
            else if(position==10)
            {
                holder.flag1.setImageResource(R.drawable.pakistan);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            }
            else if(position==11)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.bangladesh);
            }
            else if(position==12)
            {
                holder.flag1.setImageResource(R.drawable.afganisthan);
                holder.flag2.setImageResource(R.drawable.new_zealand);
            }
            else if(position==13)
            {
                holder.flag1.setImageResource(R.drawable.india);
                holder.flag2.setImageResource(R.drawable.austraila);
            }
            else if(position==14)
            {
                holder.flag1.setImageResource(R.drawable.south_africa);
                holder.flag2.setImageResource(R.drawable.west_indies);
            }
            else if(position==15)
            {
                holder.flag1.setImageResource(R.drawable.bangladesh);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            }
            else if(position==16)
            {
                holder.flag1.setImageResource(R.drawable.austraila);
                holder.flag2.setImageResource(R.drawable.pakistan);
            }
            else if(position==17)
            {
                holder.flag1.setImageResource(R.drawable.india);
                holder.flag2.setImageResource(R.drawable.new_zealand);
            }
            else if(position==18)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.west_indies);
            }
            else if(position==19)
            {
                holder.flag1.setImageResource(R.drawable.sri_lanka);
                holder.flag2.setImageResource(R.drawable.austraila);
            }
            else if(position==20)
            {
                holder.flag1.setImageResource(R.drawable.south_africa);
                holder.flag2.setImageResource(R.drawable.afganisthan);
            }
            else if(position==21)
            {
                holder.flag1.setImageResource(R.drawable.india);
                holder.flag2.setImageResource(R.drawable.pakistan);
            }
            else if(position==22)
            {
                holder.flag1.setImageResource(R.drawable.west_indies);
                holder.flag2.setImageResource(R.drawable.bangladesh);
            }
            else if(position==23)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.afganisthan);
            }
            else if(position==24)
            {
                holder.flag1.setImageResource(R.drawable.new_zealand);
                holder.flag2.setImageResource(R.drawable.south_africa);
            }
            else if(position==25)
            {
                holder.flag1.setImageResource(R.drawable.austraila);
                holder.flag2.setImageResource(R.drawable.bangladesh);
            }
            else if(position==26)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            }
            else if(position==27)
            {
                holder.flag1.setImageResource(R.drawable.india);
                holder.flag2.setImageResource(R.drawable.afganisthan);
            }
            else if(position==28)
            {
                holder.flag1.setImageResource(R.drawable.west_indies);
                holder.flag2.setImageResource(R.drawable.new_zealand);
            }
            else if(position==29)
            {
                holder.flag1.setImageResource(R.drawable.pakistan);
                holder.flag2.setImageResource(R.drawable.south_africa);
            }
            else if(position==30)
            {
                holder.flag1.setImageResource(R.drawable.bangladesh);
                holder.flag2.setImageResource(R.drawable.afganisthan);
            }
            else if(position==31)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.austraila);
            }
            else if(position==32)
            {
                holder.flag1.setImageResource(R.drawable.new_zealand);
                holder.flag2.setImageResource(R.drawable.pakistan);
            }
            else if(position==33)
            {
                holder.flag1.setImageResource(R.drawable.west_indies);
                holder.flag2.setImageResource(R.drawable.sri_lanka);
            }
            else if(position==34)
            {
                holder.flag1.setImageResource(R.drawable.sri_lanka);
                holder.flag2.setImageResource(R.drawable.south_africa);
            }
            else if(position==35)
            {
                holder.flag1.setImageResource(R.drawable.pakistan);
                holder.flag2.setImageResource(R.drawable.afganisthan);
            }
            else if(position==36)
            {
                holder.flag1.setImageResource(R.drawable.new_zealand);
                holder.flag2.setImageResource(R.drawable.austraila);
            }
            else if(position==37)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.india);
            }
            else if(position==38)
            {
                holder.flag1.setImageResource(R.drawable.sri_lanka);
                holder.flag2.setImageResource(R.drawable.west_indies);
            }
            else if(position==39)
            {
                holder.flag1.setImageResource(R.drawable.bangladesh);
                holder.flag2.setImageResource(R.drawable.india);
            }
            else if(position==40)
            {
                holder.flag1.setImageResource(R.drawable.england);
                holder.flag2.setImageResource(R.drawable.new_zealand);
            }
            else if(position==41)
            {
                holder.flag1.setImageResource(R.drawable.afganisthan);
                holder.flag2.setImageResource(R.drawable.west_indies);
            }
            else if(position==42)
            {
                holder.flag1.setImageResource(R.drawable.pakistan);
                holder.flag2.setImageResource(R.drawable.bangladesh);
            }
            else if(position==43)
            {
                holder.flag1.setImageResource(R.drawable.sri_lanka);
                holder.flag2.setImageResource(R.drawable.india);
            }
            else if(position==44)
            {
                holder.flag1.setImageResource(R.drawable.austraila);
                holder.flag2.setImageResource(R.drawable.south_africa);
            }
            else if(position==45)
            {
                // Positions 45 to 47 show the same worldcup image on both sides instead of two
                // team flags.
                holder.flag1.setImageResource(R.drawable.worldcup);
                holder.flag2.setImageResource(R.drawable.worldcup);
            }
            else if(position==46)
            {
                holder.flag1.setImageResource(R.drawable.worldcup);
                holder.flag2.setImageResource(R.drawable.worldcup);
            }
            else if(position==47)
            {
                holder.flag1.setImageResource(R.drawable.worldcup);
                holder.flag2.setImageResource(R.drawable.worldcup);
            }
        }
        else
        {
            // setTextSize with a bare number uses scaled pixels, so these three labels become 14sp
            // in every card outside the WorldCupTab table.
            holder.dateLabel.setTextSize(14);
            holder.timeLabel.setTextSize(14);
            holder.venueLabel.setTextSize(14);
            // This table covers positions 0 to 16; for example position 3 sets rr and king11. In
            // either table, a position past the last branch sets no image, so the ImageViews keep
            // whatever an earlier bind on that reused holder left, or whatever the layout gives a
            // fresh one.
            if (position == 0) {
                holder.flag1.setImageResource(R.drawable.csk);
                holder.flag2.setImageResource(R.drawable.rcb);
            } else if (position == 1) {
                holder.flag1.setImageResource(R.drawable.kkr);
                holder.flag2.setImageResource(R.drawable.sunrises);
            } else if (position == 2) {
                holder.flag1.setImageResource(R.drawable.mi);
                holder.flag2.setImageResource(R.drawable.delhi_capital);
            } else if (position == 3) {
                holder.flag1.setImageResource(R.drawable.rr);
                holder.flag2.setImageResource(R.drawable.king11);
            } else if (position == 4) {
                holder.flag1.setImageResource(R.drawable.delhi_capital);
                holder.flag2.setImageResource(R.drawable.csk);
            } else if (position == 5) {
                holder.flag1.setImageResource(R.drawable.kkr);
                holder.flag2.setImageResource(R.drawable.king11);
            } else if (position == 6) {
                holder.flag1.setImageResource(R.drawable.rcb);
                holder.flag2.setImageResource(R.drawable.mi);
            } else if (position == 7) {
                holder.flag1.setImageResource(R.drawable.sunrises);
                holder.flag2.setImageResource(R.drawable.rr);
            }
            else if(position==8)
            {
                holder.flag1.setImageResource(R.drawable.king11);
                holder.flag2.setImageResource(R.drawable.mi);
            }
            else if(position==9)
            {
                holder.flag1.setImageResource(R.drawable.delhi_capital);
                holder.flag2.setImageResource(R.drawable.kkr);
            }
            else if(position==10)
            {
                holder.flag1.setImageResource(R.drawable.sunrises);
                holder.flag2.setImageResource(R.drawable.rcb);
            }
            else if(position==11)
            {
                holder.flag1.setImageResource(R.drawable.csk);
                holder.flag2.setImageResource(R.drawable.rr);
            }
            else if(position==12)
            {
                holder.flag1.setImageResource(R.drawable.king11);
                holder.flag2.setImageResource(R.drawable.delhi_capital);
            }
            else if(position==13)
            {
                holder.flag1.setImageResource(R.drawable.rr);
                holder.flag2.setImageResource(R.drawable.rcb);
            }
            else if(position==14)
            {
                holder.flag1.setImageResource(R.drawable.mi);
                holder.flag2.setImageResource(R.drawable.csk);
            }
            else if(position==15)
            {
                holder.flag1.setImageResource(R.drawable.delhi_capital);
                holder.flag2.setImageResource(R.drawable.sunrises);
            }
            else if(position==16)
            {
                holder.flag1.setImageResource(R.drawable.rcb);
                holder.flag2.setImageResource(R.drawable.kkr);
            }

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        }
    }

    @Override
    public int getItemCount() {
        // Read live by RecyclerView, so the list's size at any moment sets the range of positions
        // it binds.
        return list.size();
    }

    /**
     * Caches the seven child views of card_layout; as a non-static inner class, each holder also
     * keeps a reference to its adapter.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {


        TextView firstTeam, dateLabel, timeLabel, venueLabel;
        ImageView flag1, flag2;
        LinearLayout parentBackground;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null if the inflated layout lacks an id, which would only fail
            // later at setText or setImageResource in onBindViewHolder.
            firstTeam = itemView.findViewById(R.id.teamOne);
            dateLabel = itemView.findViewById(R.id.dateLabel);
            timeLabel = itemView.findViewById(R.id.timeLabel);
            venueLabel = itemView.findViewById(R.id.venueLabel);
            flag1 = itemView.findViewById(R.id.fristFlag);
            flag2 = itemView.findViewById(R.id.secondFlag);
            // The result is cast to LinearLayout by assignment, so the view with this id must be a
            // LinearLayout or the constructor throws ClassCastException.
            parentBackground = itemView.findViewById(R.id.cardViewBackGround_id);

        }
    }


}
