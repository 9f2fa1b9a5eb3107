package com.renretix.main.handlers;

import android.content.Context;

import com.renretix.R;
import com.renretix.main.activities.RenreTix;
import com.renretix.main.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.models.Session;

import di.EntryPointProvider;
import entrypoints.CountryProviderEntryPoint;
import location.CountryProvider;

import java.util.HashMap;

public final class GoogleAnalyticsHandler {
    public static GoogleAnalyticsHandler instance;
    public static tf.g_2 defaultTracker = null;
    public final CountryProvider countryProvider = ((CountryProviderEntryPoint) EntryPointProvider.get(CountryProviderEntryPoint.class, RenreTix.Companion.getContext())).countryProvider();
    public final HashMap<TrackerName, tf.g_2> trackers = new HashMap<>();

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

    public static GoogleAnalyticsHandler getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsHandler();
        }
        return instance;
    }

    /**
     * Trackers are cached per TrackerName, so the trackingId of later calls with the same name is
     * ignored.
     */
    public final tf.g_2 getTracker(tf.b_2 analytics, TrackerName trackerName, String trackingId) {
        if (!this.trackers.containsKey(trackerName)) {
            tf.g_2 tracker = analytics.e(trackingId);
            tracker.b(true);
            this.trackers.put(trackerName, tracker);
        }
        return this.trackers.get(trackerName);
    }

    // Each supported country has its own tracker; any other country uses the default one.
    public final synchronized tf.g_2 getTrackerForCountry(Context context, String countryCode) {
        tf.b_2 analytics = tf.b_2.d(context);
        int index = -1;
        // Switching on hashCode then confirming with equals keeps hash collisions from matching
        // the wrong country; an unmatched code leaves index at -1 and falls to the default
        // tracker.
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
        switch (index) {
            case 0:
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
        // Any code other than ar, cl, pa, py or uy, including the empty string, lands here.
        return getTracker(analytics, TrackerName.GA_DEFAULT_TRACKING, "UA-00000000-0");
    }

    public final void trackEvent(Context context, Session session, String str) {
        try {
            // The tracker is chosen once from the country at the first event and kept in a static
            // field; a later country change does not switch it.
            if (defaultTracker == null) {
                CountryProvider provider = this.countryProvider;
                // A null country code becomes the empty string, which selects the default tracker.
                defaultTracker = getTrackerForCountry(context, provider.getCountryCode() != null ? provider.getCountryCode() : "");
            }
            defaultTracker.f(str);
            GenericEventsGTMHandler.getInstance().getClass();
            GenericEventsGTMHandler.sendEvent(session, str, str);
            tf.d_2<tf.c_2> builder = new tf.c_2();
            builder.g();
            defaultTracker.d(builder.d());
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
