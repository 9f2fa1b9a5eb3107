/*
 * Gives the older orders screens their country code and feature-flag tracking. It reads the code
 * from the location repository and sends FWF results to the GTM event handler.
 */
package com.renretix.userorders.oldversion;

import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.utils.StringUtils;

public class OrdersContextWrapper {
    private LocationDataRepository locationDataRepository;

    public OrdersContextWrapper(final LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public String getPreferencesCountryCode(){
        // A null or empty country code becomes the literal "No", so callers never receive an empty
        // value.
        return !StringUtils.isNullOrEmptyString(locationDataRepository.getCountryCode()) ?
                locationDataRepository.getCountryCode() : "No";
    }

    public void trackFWFEvent(final FwfResult fwfResults) {
        // The handler is always called with an empty string as its second argument.
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResults, "");
    }
}
