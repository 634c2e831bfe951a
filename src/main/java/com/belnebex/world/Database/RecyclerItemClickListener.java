/*
 * Every event the RecyclerView offers to interceptors reaches onInterceptTouchEvent: a finished
 * single tap makes the detector return true there and a click is reported for the row under the
 * finger, while a long press is reported from the detector's own callback. Both find the row from
 * the event's coordinates.
 */
package com.belnebex.world.Database;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into onClickItem and onLongClickItem calls,
 * with the row's view and adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface RecyclerTouchListener {
        void onClickItem(View v, int position);

        void onLongClickItem(View v, int position);
    }

    private final GestureDetector gestureDetector;
    private final RecyclerTouchListener listener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, RecyclerTouchListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true is what makes onTouchEvent return true on a tap's up event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) if the row has no adapter
                    // position yet.
                    RecyclerItemClickListener.this.listener.onLongClickItem(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // && skips the detector when no row is under the touch, so it sees only events that land
        // on rows.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onClickItem(child, recyclerView.getChildAdapterPosition(child));
        }
        // false leaves every event to the RecyclerView, so it still scrolls, and this listener's
        // onTouchEvent is not called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
