/*
 * Binds team-member rows to teammembercard views for a RecyclerView, showing each member's name
 * and category plus a logo picked from the row's team id. The activity string given to the
 * constructor selects one of two fixed id-to-drawable tables: "IPLTAB" uses the league team logos,
 * and any other value uses the national team flags. A DBHelper is opened when a holder is created
 * and is queried on each bind with the member's name.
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

import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapterTeamMember extends RecyclerView.Adapter<RecyclerViewAdapterTeamMember.RecyclerViewHolder> {
    List<DatabaseModel> list = Collections.emptyList();
    Context context;
    int pos;
    DBHelper myDB;
    /**
     * Compared with "IPLTAB" on every bind, so it must not be null.
     */
    String Activity;



    public RecyclerViewAdapterTeamMember(List<DatabaseModel> list, Context context, String activity) {
        this.list = list;
        this.context = context;
        this.Activity = activity;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teammembercard, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        myDB = new DBHelper(context, MainActivity.DB_NAME);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        final String name = list.get(position).getTeamMembers();
        String categoryName = list.get(position).getCategoryName();
        myDB.imageSearchforteam(name);

        // The team id, not the list position, picks the image below, so all members of the same
        // team share one logo.
        final int id =list.get(position).getTeamId();
        holder.name.setText(name);
        holder.category.setText(categoryName);
        // The match is case-sensitive: "ipltab" or any other string falls through to the national
        // flag table.
        if(Activity.equals("IPLTAB")){

            // Ids 1 to 7 map to one logo each. Every other id, including 0, negative ids and 8 or
            // above, gets the sunrises drawable.
            if(id ==1){
                holder.memberImag.setImageResource(R.drawable.csk);

            }
            else if(id ==2){
                holder.memberImag.setImageResource(R.drawable.mi);
            }
            else if(id ==3){
                holder.memberImag.setImageResource(R.drawable.rcb);
            }
            else  if(id ==4){
                holder.memberImag.setImageResource(R.drawable.kkr);
            }
            else  if(id ==5){
                holder.memberImag.setImageResource(R.drawable.rr);
            }
            else  if(id ==6){
                holder.memberImag.setImageResource(R.drawable.delhi_capital);
            }
            else  if(id ==7){
                holder.memberImag.setImageResource(R.drawable.king11);
            }
            else  {
                holder.memberImag.setImageResource(R.drawable.sunrises);
            }
        }
        else {

        // Ids 1 to 9 map to one flag each, and any other id gets afganisthan. So id 6 shows
        // austraila here but delhi_capital under "IPLTAB".
        if(id ==1){
            holder.memberImag.setImageResource(R.drawable.england);
        }
        else  if(id ==2){
            holder.memberImag.setImageResource(R.drawable.india);
        }
        else  if(id ==3){
            holder.memberImag.setImageResource(R.drawable.south_africa);
        }
        else  if(id ==4){
            holder.memberImag.setImageResource(R.drawable.new_zealand);
        }
        else  if(id ==5){
            holder.memberImag.setImageResource(R.drawable.pakistan);
        }
        else  if(id ==6){
            holder.memberImag.setImageResource(R.drawable.austraila);
        }
        else  if(id ==7){
            holder.memberImag.setImageResource(R.drawable.bangladesh);
        }
        else  if(id ==8){
            holder.memberImag.setImageResource(R.drawable.sri_lanka);
        }
        else  if(id ==9){
            holder.memberImag.setImageResource(R.drawable.west_indies);
        }
        else  {
            holder.memberImag.setImageResource(R.drawable.afganisthan);
        }
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's image view and its two text views so that binding does not search the
     * layout again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView memberImag;
        TextView name;
        TextView category;



        public RecyclerViewHolder(View itemView) {
            super(itemView);

            memberImag = itemView.findViewById(R.id.category_icon);
            name = itemView.findViewById(R.id.playerName);
            category = itemView.findViewById(R.id.categoryName);


        }
    }

}
