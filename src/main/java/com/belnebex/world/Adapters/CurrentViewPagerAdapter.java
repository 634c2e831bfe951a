/*
 * Builds each news page on demand as a ScrollView around a padded TextView, returns that
 * ScrollView as the page's key so isViewFromObject can match by identity, and removes it again in
 * destroyItem.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * News pages: one scrolling page per string, in the text size that the stored TEXT_SIZE position
 * picks, with the same sizes as the quiz.
 */
public class CurrentViewPagerAdapter extends PagerAdapter {
    private final ArrayList<String> list;
    private final Context context;
    private final int sizePosition;
    /**
     * Sizes in sp, picked by sizePosition, which must be 0 to 6: position 2 gives 18 sp.
     */
    float[] sizeArray = new float[]{14, 16, 18, 19, 24, 26, 30};

    public CurrentViewPagerAdapter(ArrayList<String> list, Context context, int sizePosition) {
        this.list = list;
        this.context = context;
        this.sizePosition = sizePosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ScrollView page = new ScrollView(context);
        TextView content = new TextView(context);
        // 16 dp in pixels, truncated: density 2.0 gives 32 px, density 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // The page count is list.size(), so position is a valid index here.
        content.setText(list.get(position));
        content.setTextSize(sizeArray[sizePosition]);
        page.addView(content);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
