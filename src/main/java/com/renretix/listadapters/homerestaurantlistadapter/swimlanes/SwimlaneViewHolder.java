/*
 * Base view holder for swimlane items. Subclasses bind one item of type T together with its
 * position and the swimlane tracking data.
 */
package com.renretix.listadapters.homerestaurantlistadapter.swimlanes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.models.tracking.TrackingSwimlane;

public abstract class SwimlaneViewHolder<T> extends RecyclerView.ViewHolder {

    public SwimlaneViewHolder(View view) {
        super(view);
    }

    public abstract void bindView(T product, int position, TrackingSwimlane swimlane);
}
