/*
 * Supplies the information screen's presenter with the pieces that need Android or the
 * repositories: a localized cash label, a check on whether a country code is stored, and page-load
 * tracking. It keeps the context and location repository given at construction, and reads the
 * country code again on each call.
 */
package com.renretix.presenters.information;

import android.content.Context;

import com.renretix.R;
import com.renretix.handlers.GoogleAnalyticsHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.utils.StringUtils;

public class InformationContextWrapper {

    private Context context;
    private LocationDataRepository locationDataRepository;

    public InformationContextWrapper(final Context context, final LocationDataRepository locationDataRepository) {
        this.context = context;
        this.locationDataRepository = locationDataRepository;
    }

    public String getCashString() {
        return context.getResources().getString(R.string.cash);
    }

    /**
     * Returns false when the repository's country code is null or empty, and true otherwise.
     */
    public boolean shouldTrackingPage() {
        return !StringUtils.isNullOrEmptyString(locationDataRepository.getCountryCode());
    }

    /**
     * Both trackers receive this class's simple name as the page name, so renaming the class
     * changes the reported name.
     */
    public void trackPageLoad(final Session session) {
        GenericEventsGTMHandler.getInstance().pageLoadEvent(session, getClass().getSimpleName(), context);
        GoogleAnalyticsHandler.getInstance().trackScreenName(context, session, getClass().getSimpleName());
    }
}
