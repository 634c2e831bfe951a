package com.asksira.loopingviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Small working replacement for the looping pager library's view: a ViewPager that layouts can
 * hold. With an infinite LoopingPagerAdapter it starts on the first real item and, once a swipe
 * settles on one of the two edge copies, jumps to the item that copy stands for.
 */
public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || !(adapter instanceof LoopingPagerAdapter)
                        || !((LoopingPagerAdapter<?>) adapter).isLooping()) {
                    return;
                }
                int last = adapter.getCount() - 1;
                if (getCurrentItem() == 0) {
                    setCurrentItem(last - 1, false);
                } else if (getCurrentItem() == last) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }
}
