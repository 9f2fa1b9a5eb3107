/*
 * Hands out Google Analytics trackers, one per supported country plus a default, and sends screen
 * views. getTrackerForCountry maps a country code to a tracker name and tracking id. getTracker
 * builds each named tracker once and caches it in the trackers map. trackScreenName picks a
 * tracker from the repository's country the first time and keeps it in the static defaultTracker
 * for every later screen. getInstance lazily creates a shared static instance.
 */
package com.renretix.handlers;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;

import java.util.HashMap;

public final class GoogleAnalyticsHandler {
    private static final String GA_DEFAULT_TRACKING_ID = "UA-00000000-0";
    public static GoogleAnalyticsHandler instance;
    public static Tracker defaultTracker = null;
    /**
     * The country source is fetched once at construction, and trackScreenName reads the current
     * country code from it.
     */
    public final LocationDataRepository countryProvider = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    /**
     * Trackers are cached by name. The first tracking id used for a name wins, and later ids
     * passed for that name are ignored.
     */
    public final HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    public enum TrackerName {
        APP_TRACKER_UY,
        APP_TRACKER_AR,
        APP_TRACKER_CL,
        APP_TRACKER_PA,
        APP_TRACKER_PY,
        GA_DEFAULT_TRACKING
    }

    public GoogleAnalyticsHandler() {
    }

    /**
     * The instance is created on the first call, and the same instance is returned afterwards.
     */
    public static GoogleAnalyticsHandler getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsHandler();
        }
        return instance;
    }

    public final Tracker getTracker(GoogleAnalytics analytics, TrackerName trackerName, String trackingId) {
        // When the name is already cached, trackingId is not read. For example, a second call with
        // GA_DEFAULT_TRACKING and any other id returns the first tracker.
        if (!this.trackers.containsKey(trackerName)) {
            Tracker tracker = analytics.newTracker(trackingId);
            // Every newly built tracker has advertising id collection turned on before it is
            // cached.
            tracker.enableAdvertisingIdCollection(true);
            this.trackers.put(trackerName, tracker);
        }
        return this.trackers.get(trackerName);
    }

    // Each supported country has its own tracker; any other country uses the default one.
    public final synchronized Tracker getTrackerForCountry(Context context, String countryCode) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        int index = -1;
        // This is a string switch: the hash picks a case and equals rules out collisions. For
        // example, "ar" hashes to 97*31+114 = 3121 and gives index 0. Matching is case-sensitive,
        // so "AR" falls to the default. A null code throws here.
        switch (countryCode.hashCode()) {
            case 3121:
                if (countryCode.equals("ar")) {
                    index = 0;
                    break;
                }
                break;
            case 3177:
                if (countryCode.equals("cl")) {
                    index = 1;
                    break;
                }
                break;
            case 3569:
                if (countryCode.equals("pa")) {
                    index = 2;
                    break;
                }
                break;
            case 3593:
                if (countryCode.equals("py")) {
                    index = 3;
                    break;
                }
                break;
            case 3748:
                if (countryCode.equals("uy")) {
                    index = 4;
                    break;
                }
                break;
        }
        // Indexes 0 to 4 pick a country tracker. An unmatched code leaves index at -1, which falls
        // through to the default tracker.
        switch (index) {
            case 0:
                // Each country's tracking id comes from a string resource, read only when its
                // tracker is first built.
                return getTracker(analytics, TrackerName.APP_TRACKER_AR, context.getResources().getString(R.string.ga_id_ar));
            case 1:
                return getTracker(analytics, TrackerName.APP_TRACKER_CL, context.getResources().getString(R.string.ga_id_cl));
            case 2:
                return getTracker(analytics, TrackerName.APP_TRACKER_PA, context.getResources().getString(R.string.ga_id_pa));
            case 3:
                return getTracker(analytics, TrackerName.APP_TRACKER_PY, context.getResources().getString(R.string.ga_id_py));
            case 4:
                return getTracker(analytics, TrackerName.APP_TRACKER_UY, context.getResources().getString(R.string.ga_id_uy));
        }
        return getTracker(analytics, TrackerName.GA_DEFAULT_TRACKING, GA_DEFAULT_TRACKING_ID);
    }

    /** The tracking id of the default tracker (the one of every country without its own). */
    public final String getGaDefaultTrackingId() {
        return GA_DEFAULT_TRACKING_ID;
    }

    /** The client id (the tracker's "&cid" field) of the default tracker, which the shop list requests send. */
    public final String getClientId(Context context) {
        return getTracker(GoogleAnalytics.getInstance(context), TrackerName.GA_DEFAULT_TRACKING, GA_DEFAULT_TRACKING_ID).get("&cid");
    }

    public final void trackScreenName(Context context, Session session, String screenName) {
        try {
            // Once set, the static tracker is never replaced. A later change of country still
            // sends hits to the first country's tracker.
            if (defaultTracker == null) {
                LocationDataRepository provider = this.countryProvider;
                // A null country code becomes "", which matches no case and yields the default
                // tracker.
                defaultTracker = getTrackerForCountry(context, provider.getCountryCode() != null ? provider.getCountryCode() : "");
            }
            defaultTracker.setScreenName(screenName);
            // The same screen is also reported to GenericEventsGTMHandler along with the session.
            GenericEventsGTMHandler.getInstance().screenView(session, screenName, screenName);
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            // setNewSession marks every screen-view hit sent from here as the start of a new
            // session.
            builder.setNewSession();
            defaultTracker.send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
