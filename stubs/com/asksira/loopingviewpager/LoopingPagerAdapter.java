package com.asksira.loopingviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Small working replacement for the looping pager library's adapter: one page per item, made by
 * inflateView and filled by bindView. When asked to loop (and with more than one item), a copy of
 * the last item stands before the first and a copy of the first after the last, so that
 * LoopingViewPager can wrap around.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    /**
     * The item a pager position shows: with looping, position 0 is the last item and the final
     * position the first.
     */
    int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        return (position - 1 + itemList.size()) % itemList.size();
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
