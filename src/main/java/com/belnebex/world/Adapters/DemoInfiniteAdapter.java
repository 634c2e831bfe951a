/*
 * Feeds string cards to a looping pager built on LoopingPagerAdapter. Each card shows one string.
 * Tapping a card opens PagerDescriptionActivity with the tapped index and the whole list, so the
 * receiver can show that item in context.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.belnebex.world.Activitys.PagerDescriptionActivity;
import com.belnebex.world.R;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter<String> {

    Context mContext;
    ArrayList<String> list;
    /**
     * Keeps its own references to the context and list, alongside the superclass's, for use by the
     * click handler.
     */
    public DemoInfiniteAdapter(Context context, ArrayList<String> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);

        mContext=context;
        list=itemList;
    }

    @Override
    protected View inflateView(int viewType, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.view_pager_card_layout, null);
    }

    @Override
    protected void bindView(View convertView, final int listPosition, int viewType) {
        CardView cardView=convertView.findViewById(R.id.viewPagerCard);
        TextView description=convertView.findViewById(R.id.pager_Content);
        // The text comes from the superclass's itemList at listPosition, the index into the list
        // as opposed to a looping page number.
        description.setText(String.valueOf(itemList.get(listPosition)));
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              Intent intent=new Intent(mContext, PagerDescriptionActivity.class);
              intent.putExtra("listPosition",listPosition);
              // An ArrayList is Serializable, so this uses the Serializable overload of putExtra,
              // and the receiver must read the extra that way.
              intent.putExtra("pagerContent",list);
               mContext.startActivity(intent);
            }
        });


    }
}
