/*
 * Backs the team grid. Each cell shows a DatabaseModel's category text and a logo chosen by the
 * model's id: from eight logos when the activity string is "IPLTab", and from ten otherwise. The
 * count is the list size, getItem and getItemId return the position, and each getView inflates a
 * fresh grid_item.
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

public class GridViewAdapterForTeam extends BaseAdapter{
    /**
     * Static and shared, so each construction replaces the inflater used by every instance.
     */
    private static LayoutInflater inflater=null;
    Context context;
    int[] gridImage;
    String Activity;

    List<DatabaseModel> list= Collections.emptyList();
    /**
     * The raw List is stored unchecked. getView calls getCategory and getId on its elements, so
     * anything other than a DatabaseModel fails there with ClassCastException.
     */
    public GridViewAdapterForTeam(Context context,int gridImage[],List gridviewText,String activity) {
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
        // The passed view is not reused; each call inflates and fills a new grid_item.
        ViewHolder holder=new ViewHolder();
        View rowView;
        rowView=inflater.inflate(R.layout.grid_item,null);
        holder.textView=rowView.findViewById(R.id.grid_title);
        holder.imageView=rowView.findViewById(R.id.grid_Image);
        holder.textView.setText(list.get(i).getCategory());



        // The logo is keyed on the row's id rather than its grid position, so the query's row
        // order does not change which logo a team gets. For example, a row with id 3 at position 0
        // shows rcb under "IPLTab" and south_africa otherwise. Ids outside 1–8, or 1–10 for the
        // other set, keep the layout's default image.
        int id= list.get(i).getId();

        if(Activity.equals("IPLTab")){

            if(id==1){
                holder.imageView.setImageResource(R.drawable.csk);
            }else if (id==2){
                holder.imageView.setImageResource(R.drawable.mi);
            }else if(id==3){
                holder.imageView.setImageResource(R.drawable.rcb);
            }else if (id==4){
                holder.imageView.setImageResource(R.drawable.kkr);
            }else if(id==5){
                holder.imageView.setImageResource(R.drawable.rr);
            }else if (id==6){
                holder.imageView.setImageResource(R.drawable.delhi_capital);
            }else if(id==7){
                holder.imageView.setImageResource(R.drawable.king11);
            }else if(id==8){
                holder.imageView.setImageResource(R.drawable.sunrises);
            }

        }else{
            if(id==1){
                holder.imageView.setImageResource(R.drawable.england);
            }else if (id==2){
                holder.imageView.setImageResource(R.drawable.india);
            }else if(id==3){
                holder.imageView.setImageResource(R.drawable.south_africa);
            }else if (id==4){
                holder.imageView.setImageResource(R.drawable.new_zealand);
            }else if(id==5){
                holder.imageView.setImageResource(R.drawable.pakistan);
            }else if (id==6){
                holder.imageView.setImageResource(R.drawable.austraila);
            }else if(id==7){
                holder.imageView.setImageResource(R.drawable.bangladesh);
            }else if(id==8){
                holder.imageView.setImageResource(R.drawable.sri_lanka);
            }else if(id==9){
                holder.imageView.setImageResource(R.drawable.west_indies);
            }else if(id==10){
                holder.imageView.setImageResource(R.drawable.afganisthan);
            }
        }


        return rowView;
    }

    class ViewHolder{

        TextView textView;
        ImageView imageView;

    }
}
