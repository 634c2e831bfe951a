/*
 * Backs a menu grid whose cell count equals the size of the supplied list. Each cell shows only an
 * icon, chosen by its position and by whether the activity string is "IPLTab". Every getView call
 * inflates a fresh grid_item, and getItem and getItemId both return the position itself.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    String Activity;
    /**
     * Static, so each new adapter overwrites the inflater that all instances share.
     */
    private static LayoutInflater inflater=null;
    Context context;
    int[] gridImage;
    List<DatabaseModel> list= Collections.emptyList();

    /**
     * The raw List is stored as List<DatabaseModel> without a check; this class reads only its
     * size.
     */
    public GridViewAdapter(Context context,int gridImage[],List gridviewText,String activity) {
        this.context=context;
        this.gridImage=gridImage;
        list=gridviewText;
        Activity=activity;

        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new grid_item is inflated on each call instead of reusing the passed view, so nothing
        // carries over between cells.
        ViewHolder holder=new ViewHolder();
        View rowView;
        rowView=inflater.inflate(R.layout.grid_item,null);
        holder.imageView=rowView.findViewById(R.id.grid_Image);



        // Under "IPLTab", positions 0–4 map to five icons, with quiz at 4. The other set maps 0–5
        // and puts ranking at 4 and quiz at 5. For example, position 4 gets quiz_main under
        // "IPLTab" and ranking otherwise. Positions outside these ranges keep the layout's own
        // image.
        if(Activity.equals("IPLTab")){

            if(i==0){
                holder.imageView.setImageResource(R.drawable.scheduleicon);
            }else if(i==1){
                holder.imageView.setImageResource(R.drawable.venue);
            }else if(i==2){
                holder.imageView.setImageResource(R.drawable.history);
            }else if(i==3){
                holder.imageView.setImageResource(R.drawable.team);
            }else if(i==4){
                holder.imageView.setImageResource(R.drawable.quiz_main);
            }

        }else{

            if(i==0){
                holder.imageView.setImageResource(R.drawable.scheduleicon);
            }else if(i==1){
                holder.imageView.setImageResource(R.drawable.venue);
            }else if(i==2){
                holder.imageView.setImageResource(R.drawable.history);
            }else if(i==3){
                holder.imageView.setImageResource(R.drawable.team);
            }else if(i==4){
                holder.imageView.setImageResource(R.drawable.ranking);
            }else if (i==5){
                holder.imageView.setImageResource(R.drawable.quiz_main);
            }

        }

        return rowView;
    }

    class ViewHolder{

        TextView textView;
        ImageView imageView;

    }
}
