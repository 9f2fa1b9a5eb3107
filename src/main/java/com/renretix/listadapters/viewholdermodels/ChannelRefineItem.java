package com.renretix.listadapters.viewholdermodels;

import android.content.Context;

import com.renretix.home.model.ChannelForRefine;

/**
 * A channel row of the refine list.
 */
public class ChannelRefineItem implements IViewHolderModel {
    private final Context context;
    private final ChannelForRefine channelForRefine;

    public ChannelRefineItem(Context context, ChannelForRefine channelForRefine) {
        this.context = context;
        this.channelForRefine = channelForRefine;
    }

    public Context getContext() {
        return context;
    }

    public ChannelForRefine getChannelForRefine() {
        return channelForRefine;
    }
}
