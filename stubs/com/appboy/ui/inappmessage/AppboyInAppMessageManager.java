// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();
    private IInAppMessageManagerListener listener;
    private Activity activity;

    public static AppboyInAppMessageManager getInstance() { return INSTANCE; }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) { this.listener = listener; }

    public void registerInAppMessageManager(Activity activity) { this.activity = activity; }

    public void unregisterInAppMessageManager(Activity activity) { if (this.activity == activity) this.activity = null; }

    /** No in-app messages arrive without the service, so there is nothing to display. */
    public boolean requestDisplayInAppMessage() { return false; }
}
