/*
 * Wraps an Android Context to build the deep-link launch intent and to forward newsfeed tracking
 * events to NewsfeedGTMHandler, passing the held context on each call.
 */
package com.renretix.presenters.newfeed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.handlers.gtmtracking.newsfeed.NewsfeedGTMHandler;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;

import java.util.ArrayList;

public class NewsfeedContextWrapper {

    private Context context;
    private NewsfeedGTMHandler gtmHandler;

    public NewsfeedContextWrapper (Context context) {
        this.context = context;
        this.gtmHandler = new NewsfeedGTMHandler();
    }

    public Context getContext() {
        return context;
    }

    public Intent getStartActivityIntent(String deeplink) {
        // The intent always targets SplashActivity; the deep link travels as the intent's data.
        Intent intent = new Intent(context, SplashActivity.class);

        try {
            intent.setData(Uri.parse(deeplink));
            intent.putExtra("appboy_silent_push", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return intent;
    }

    /**
     * Both tracking methods hand the same held context to the handler.
     */
    public void sendTrackEventClick(NewsfeedDataTracking data, boolean isDeepLink) {
        gtmHandler.sendNewsfeedItemClicked(context, data, isDeepLink);
    }

    public void sendTrackEventLoaded(Boolean newsfeedUnread, ArrayList<NewsfeedListCard> list, boolean isDeepLink) {
        gtmHandler.sendNewsfeedLoaded(context, newsfeedUnread, list, isDeepLink);
    }
}
