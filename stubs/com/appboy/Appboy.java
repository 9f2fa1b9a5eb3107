// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy;

import android.content.Context;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.models.outgoing.AppboyProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Appboy {
    private static Appboy instance;
    private final List<IEventSubscriber<com.appboy.events.FeedUpdatedEvent>> feedSubscribers = new ArrayList<>();
    private final List<Card> feedCards = new ArrayList<>();
    private final List<Card> contentCards = new ArrayList<>();
    private final String deviceId = UUID.randomUUID().toString();
    private AppboyUser currentUser;
    private String pushToken;
    private final List<String> loggedEvents = new ArrayList<>();

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void changeUser(String userId) {
        if (userId == null) return;
        if (currentUser == null || !userId.equals(currentUser.getUserId())) currentUser = new AppboyUser(userId);
    }

    public AppboyUser getCurrentUser() { return currentUser; }

    public String getDeviceId() { return deviceId; }

    public void registerAppboyPushMessages(String token) { pushToken = token; }

    public String getRegisteredPushToken() { return pushToken; }

    private String googleAdvertisingId;

    /** Keeps the device's advertising id (and whether ad tracking is limited) for the current session. */
    public void setGoogleAdvertisingId(String id, boolean limitAdTracking) { googleAdvertisingId = limitAdTracking ? null : id; }

    public String getGoogleAdvertisingId() { return googleAdvertisingId; }

    public void logCustomEvent(String eventName) { logCustomEvent(eventName, null); }

    public void logCustomEvent(String eventName, AppboyProperties properties) { loggedEvents.add(eventName); }

    public List<String> getLoggedCustomEvents() { return loggedEvents; }

    public void requestImmediateDataFlush() { }

    /** Ends the CRM session of the activity; this stand-in opens none, so there is none to close. */
    public boolean closeSession(android.app.Activity activity) { return false; }

    public int getContentCardCount() { return contentCards.size(); }

    public int getContentCardUnviewedCount() {
        int n = 0;
        for (Card card : contentCards) if (!card.getViewed()) n++;
        return n;
    }

    public List<Card> getCachedContentCards() { return contentCards; }

    public List<Card> getFeedCards() { return feedCards; }

    @SuppressWarnings("unchecked")
    public void subscribeToFeedUpdates(IEventSubscriber<com.appboy.events.FeedUpdatedEvent> subscriber) {
        if (!feedSubscribers.contains(subscriber)) feedSubscribers.add(subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        feedSubscribers.remove(subscriber);
    }

    /** Hands the cached feed to every subscriber, as a feed refresh does. */
    public void requestFeedRefresh() {
        com.appboy.events.FeedUpdatedEvent event = new com.appboy.events.FeedUpdatedEvent(new ArrayList<>(feedCards));
        for (IEventSubscriber<com.appboy.events.FeedUpdatedEvent> s : new ArrayList<>(feedSubscribers)) s.trigger(event);
    }
}
