/*
 * Binds player ranking rows to rankingcardforall views for a RecyclerView, showing the name,
 * rating and nation, with the row id as the rank. The player's picture name comes from
 * DBHelper.imageforbowling, which tries the bowling, all-rounder and batting ranking tables in
 * turn. That lets one adapter serve players from any of the three lists. The name is then resolved
 * to a drawable in this package.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapterTeamRanking extends RecyclerView.Adapter<RecyclerViewAdapterTeamRanking.RecyclerViewHolder> {
    List<DatabaseModel> list = Collections.emptyList();
    Context context;
    int pos;
    DBHelper myDB;
    public RecyclerViewAdapterTeamRanking(List<DatabaseModel> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rankingcardforall, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        // Created here so that it exists before the first onBindViewHolder; each new holder
        // replaces the previous helper.
        myDB = new DBHelper(context, MainActivity.DB_NAME);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        // The row id becomes the rank label, so the list's own order plays no part in the number
        // shown.
        int rank = list.get(position).getId();
         String name=list.get(position).getFirstTeam();
         String rating=list.get(position).getIccRating();

         String nation=list.get(position).getIccNation();

        // If the name is in none of the three tables, the result is empty and getIdentifier below
        // gives resource id 0, for which getDrawable has nothing to load.
        String picture = myDB.imageforbowling(name);

        int imageResource = context.getResources().getIdentifier(picture, "drawable", context.getPackageName());
        Drawable image = context.getResources().getDrawable(imageResource);


        holder.teamName.setText(name);
        holder.rating.setText(rating);
        // The holder's match view is bound to iccNation in the layout, so it carries the nation
        // text.
        holder.match.setText(nation);
        holder.posLabel.setText(Integer.toString(rank));
        holder.PlayerImag.setImageDrawable(image);




        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView PlayerImag;
        TextView teamName;
        TextView match;
        TextView points;

        TextView rating;
        TextView posLabel;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            PlayerImag = itemView.findViewById(R.id.category_icon);
            teamName = itemView.findViewById(R.id.iccName);
            match = itemView.findViewById(R.id.iccNation);
            rating=itemView.findViewById(R.id.iccRating);
            posLabel=itemView.findViewById(R.id.iccRank);


        }
    }

}
