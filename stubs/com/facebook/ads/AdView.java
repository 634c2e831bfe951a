package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (the service is not rebuilt here): an empty view that
 * its container can hold. Nothing is fetched and no ad ever loads, so it takes no height.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
