/*
 * ViewPager calls transformPage for each page with its offset from the centre, 0 centred and ±1
 * one page away, and ZOOM sets scale and alpha from that offset; pages further out keep their last
 * values.
 */
package com.belnebex.world.Adapters;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transition of the reading pagers. ZOOM shrinks and fades the pages beside the centred one.
 */
public class ReaderViewPagerTransformer implements ViewPager.PageTransformer {

    public enum TransformType {
        ZOOM
    }

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    private final TransformType transformType;

    public ReaderViewPagerTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        if (transformType == TransformType.ZOOM && position >= -1 && position <= 1) {
            // At offset 0.1 scale is 0.9 and alpha 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67; from 0.15 on
            // both stay at 0.85 and 0.5, and at 0 both are 1.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
