/*
 * A PagerSnapHelper whose attach first clears the RecyclerView's fling listener. Without that,
 * attaching to a list that already has a snap helper throws IllegalStateException.
 */
package com.quasarix.otoreport.library;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal list snap one banner at a time.
 */
public class CarouselHelper extends PagerSnapHelper {

    public void attach(RecyclerView recyclerView) {
        recyclerView.setOnFlingListener(null);
        attachToRecyclerView(recyclerView);
    }
}
