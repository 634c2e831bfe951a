/*
 * Shows a list of title strings as card_layout1 cards, each with a category icon chosen by
 * position. onCreateViewHolder inflates the card, onBindViewHolder fills its text and icon, and
 * getItemCount gives the list length.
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

import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapter1 extends RecyclerView.Adapter<RecyclerViewAdapter1.RecyclerViewHolder> {
    List<String> list = Collections.emptyList();
    Context context;

    /**
     * Stores the caller's list by reference; a null list makes getItemCount throw
     * NullPointerException.
     */
    public RecyclerViewAdapter1(List<String> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public RecyclerViewAdapter1.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout1, parent, false);
        RecyclerViewAdapter1.RecyclerViewHolder viewHolder = new RecyclerViewAdapter1.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        String title = list.get(position);
        holder.textView.setText(title);
        // Positions become 1-based ids, so position 0 maps to quiz1 and position 7 to quiz8;
        // positions 8 and above set no image, leaving a reused holder's previous icon in place.
        int categoryId = position + 1;
        if (categoryId == 1) {
            holder.imageView.setImageResource(R.drawable.quiz1);
        } else if (categoryId == 2) {
            holder.imageView.setImageResource(R.drawable.quiz2);
        } else if (categoryId == 3) {
            holder.imageView.setImageResource(R.drawable.quiz3);
        } else if (categoryId == 4) {
            holder.imageView.setImageResource(R.drawable.quiz4);
        } else if (categoryId == 5) {
            holder.imageView.setImageResource(R.drawable.quiz5);
        } else if (categoryId == 6) {
            holder.imageView.setImageResource(R.drawable.quiz6);
        } else if (categoryId == 7) {
            holder.imageView.setImageResource(R.drawable.quiz7);
        } else if (categoryId == 8) {
            holder.imageView.setImageResource(R.drawable.quiz8);
        }


        // The two-argument fromHtml exists from API 24; older versions use the one-argument form,
        // and either way the title's HTML tags are rendered, replacing the plain text set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.textView.setText(Html.fromHtml(title));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the title TextView and icon ImageView, looked up once per inflated card.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {


        TextView textView;
        ImageView imageView;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.syllabus);
            imageView = itemView.findViewById(R.id.category_icon);

        }
    }


}
