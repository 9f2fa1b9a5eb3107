/*
 * Exposes the stored tracking object, referrer, gclid and install information from the static
 * Preferences store as instance getters, each a direct delegate with no caching or change.
 */
package com.renretix.presenters.checkout.wrappers;

import com.renretix.models.tracking.TrackingResult;
import com.renretix.utils.Preferences;

public class CheckOutOrderWrapper {
    public TrackingResult getTrackingObject() {
        return Preferences.getTrackingObject();
    }

    public String getReferrer() {
        return Preferences.getReferrer();
    }

    public String getGclid() {
        return Preferences.getGclid();
    }

    public String getInstallInformation() {
        return Preferences.getInstall();
    }
}
