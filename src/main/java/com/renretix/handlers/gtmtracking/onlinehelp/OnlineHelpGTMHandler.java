/*
 * Pushes one analytics event when online help is closed, storing the given origin under the origin
 * key of OnlineHelpTrackingEnum. Exceptions are logged against that event instead of being thrown,
 * and callers share one lazily created instance from getInstance.
 */
package com.renretix.handlers.gtmtracking.onlinehelp;

import android.content.Context;

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.tracking.core.Events;

import java.util.HashMap;
import java.util.Map;

public class OnlineHelpGTMHandler extends BaseGTMHandler {

    private static OnlineHelpGTMHandler instance;

    public static OnlineHelpGTMHandler getInstance() {
        if (instance == null) {
            instance = new OnlineHelpGTMHandler();
        }
        return instance;
    }

    public void sendEventOnlineHelpClose(Context context, String origin){
        try {
            Map<String, Object> dataLayerMap = new HashMap<>();
            // The origin is stored as given; a null origin goes into the map unchanged.
            dataLayerMap.put(OnlineHelpTrackingEnum.VAR_ORIGIN.getValue(), origin);
            pushData(dataLayerMap, Events.ONLINE_HELP_CLOSED);
        } catch (Exception e) {
            logException(e, Events.ONLINE_HELP_CLOSED);
        }
    }
}
