/*
 * Creates each banner page as an ImageView showing the list entry's drawable, adds it to the
 * container and returns the view itself as the key, which isViewFromObject matches by identity and
 * destroyItem removes.
 */
package com.belnebex.world.Adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnebex.world.Activitys.ImageModel;

import java.util.ArrayList;

/**
 * Banner pager of the tabs: one page per ImageModel, showing its drawable.
 */
public class SlidingImage_Adapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<ImageModel> imageModelArrayList;

    public SlidingImage_Adapter(Context context, ArrayList<ImageModel> imageModelArrayList) {
        this.context = context;
        // The list is kept as passed, so the pager follows later changes to it only after
        // notifyDataSetChanged.
        this.imageModelArrayList = imageModelArrayList;
    }

    @Override
    public int getCount() {
        return imageModelArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Fills the page while keeping the picture's aspect ratio, cropping whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageModelArrayList.get(position).getImage_drawable());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
