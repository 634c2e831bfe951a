/*
 * Binds a list of DatabaseModel ranking rows to rankingcard views for a RecyclerView, one card per
 * row. Each card shows the row's team, match, point and rating strings, with its id as the rank
 * label. The team's picture name is read from the odiRanking table through DBHelper.imageforodi
 * and resolved by that name to a drawable in this package. The DBHelper is opened in
 * onCreateViewHolder, which RecyclerView runs before it binds any holder, so onBindViewHolder can
 * rely on it.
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

public class RecyclerViewAdapterRanking extends RecyclerView.Adapter<RecyclerViewAdapterRanking.RecyclerViewHolder> {
    /**
     * Empty until the constructor replaces it with the caller's own list, so getItemCount follows
     * that list's size.
     */
    List<DatabaseModel> list = Collections.emptyList();
    Context context;
    int pos;
    DBHelper myDB;
    public RecyclerViewAdapterRanking(List<DatabaseModel> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rankingcard, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        // A new helper replaces the previous one for each created holder, and all holders share
        // the latest one.
        myDB = new DBHelper(context, MainActivity.DB_NAME);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        // The record id is shown as the rank, so a row with id 3 gets the label "3" whatever its
        // place in the list.
        int pos=list.get(position).getId();

        String name=list.get(position).getFirstTeam();
        String match=list.get(position).getIccMatch();
        String point=list.get(position).getIccPoint();
        String rating=list.get(position).getIccRating();


        String picture = myDB.imageforodi(name);
        // getIdentifier returns 0 when no drawable has this name, including the empty string that
        // imageforodi returns for a team without a row, so each team's picture column must name an
        // existing drawable.
        int imageResource = context.getResources().getIdentifier(picture, "drawable", context.getPackageName());

        Drawable image = context.getResources().getDrawable(imageResource);
        holder.playerImag.setImageDrawable(image);
        holder.teamName.setText(name);
        holder.match.setText(match);
        holder.points.setText(point);
        holder.rating.setText(rating);
        holder.posLabel.setText(Integer.toString(pos));

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView playerImag;
        TextView teamName;
        TextView match;
        TextView points;

        TextView rating;
        TextView posLabel;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            playerImag = itemView.findViewById(R.id.category_icon);
            teamName = itemView.findViewById(R.id.iccteamName);
            match = itemView.findViewById(R.id.iccMatch);
            points = itemView.findViewById(R.id.iccPoint);
            rating=itemView.findViewById(R.id.iccRating);
            posLabel=itemView.findViewById(R.id.iccteamRank);


        }
    }

}
