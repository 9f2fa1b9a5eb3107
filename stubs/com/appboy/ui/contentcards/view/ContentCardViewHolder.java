// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.contentcards.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class ContentCardViewHolder extends RecyclerView.ViewHolder {
    private final boolean unreadIndicatorEnabled;
    private String actionHintText;
    private boolean pinnedIconVisible;
    private boolean unreadBarVisible;

    public ContentCardViewHolder(View view, boolean isUnreadIndicatorEnabled) {
        super(view);
        this.unreadIndicatorEnabled = isUnreadIndicatorEnabled;
    }

    public void setActionHintText(String text) { actionHintText = text; }

    public String getActionHintText() { return actionHintText; }

    public void setPinnedIconVisible(boolean isVisible) { pinnedIconVisible = isVisible; }

    public void setUnreadBarVisible(boolean isVisible) { unreadBarVisible = isVisible && unreadIndicatorEnabled; }

    public boolean isUnreadBarVisible() { return unreadBarVisible; }
}
