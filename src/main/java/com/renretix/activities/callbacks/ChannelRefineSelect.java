package com.renretix.activities.callbacks;

import com.renretix.home.model.ChannelForRefine;

/**
 * Told when the user switches a channel of the refine list on or off.
 */
public interface ChannelRefineSelect {
    void onChannelSelected(ChannelForRefine channel, boolean selected);
}
