/*
 * Mutable pair of a flag and a channel slug name, starting at false and null; setters change each
 * independently, and clear restores both starting values.
 */
package com.renretix.models.models;

public class ChannelFromMyData {
    private boolean hasToGoToChannelActivity = false;
    private String channelSlugName = null;

    public String getChannelSlugName() {
        return channelSlugName;
    }

    public boolean hasToGoToChannelActivity() {
        return hasToGoToChannelActivity;
    }

    public void setChannelSlugName(String channelSlugName) {
        this.channelSlugName = channelSlugName;
    }

    public void setHasToGoToChannelActivity(boolean hasToGoToChannelActivity) {
        this.hasToGoToChannelActivity = hasToGoToChannelActivity;
    }

    public void clear() {
        hasToGoToChannelActivity = false;
        channelSlugName = null;
    }
}
