/*
 * Reports screen views for activities: onStart sends a page-load event through
 * GenericEventsGTMHandler and a screen name to Google Analytics for the named activity. The
 * context is fetched from PeyaKoinJavaComponent when the object is built, while the session and
 * location repository are resolved lazily on their first getValue call.
 */
package com.renretix.presenters.base;

import android.content.Context;

import com.google.android.gms.common.util.ArrayUtils;
import com.renretix.baseui.deprecated.interfaces.ContextWrapperI;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.GoogleAnalyticsHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.utils.StringUtils;
import com.renretix.utils.Preferences;

import javax.inject.Inject;

import kotlin.Lazy;

public class BaseContextWrapper implements ContextWrapperI {

    private final Context context = PeyaKoinJavaComponent.get(Context.class);

    private Lazy<Session> session = PeyaKoinJavaComponent.inject(Session.class);

    private Lazy<LocationDataRepository> locationDataRepository = PeyaKoinJavaComponent.inject(LocationDataRepository.class);

    /**
     * Activities named here never produce tracking from onStart; ArrayUtils.contains matches the
     * exact name, so a subclass with a different simple name is still tracked.
     */
    @SuppressWarnings("java:S1192")
    private static final String[] ignoreTrackingClasses = new String[]{
            "RestaurantDetailActivity",
            "SearchActivity"
    };

    @Inject
    public BaseContextWrapper() {
        //empty constructor
    }

    @Override
    public boolean isAppboyEnabled() {
        return Preferences.getUsesAppboy();
    }

    @Override
    public void onStart(final String activityName) {
        try {
            // Nothing is sent while the location repository has no country code, so a start before
            // a country is chosen goes untracked.
            if (!StringUtils.isNullOrEmptyString(locationDataRepository.getValue().getCountryCode()) && !ArrayUtils.contains(ignoreTrackingClasses, activityName)) {
                GenericEventsGTMHandler.getInstance().pageLoadEvent(session.getValue(), activityName, context);
                GoogleAnalyticsHandler.getInstance().trackScreenName(context, session.getValue(), activityName);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
