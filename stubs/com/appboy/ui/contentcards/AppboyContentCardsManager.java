// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.contentcards;

import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;

public class AppboyContentCardsManager {
    private static final AppboyContentCardsManager INSTANCE = new AppboyContentCardsManager();
    private IContentCardsActionListener listener;

    public static AppboyContentCardsManager getInstance() { return INSTANCE; }

    public void setContentCardsActionListener(IContentCardsActionListener listener) { this.listener = listener; }

    public IContentCardsActionListener getContentCardsActionListener() { return listener; }
}
