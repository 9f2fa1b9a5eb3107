/*
 * Forwards web tracking events to TrackingManager. The JSON payload is converted to a map and
 * offered to the addProperties hook. The event is then sent and reported through trackedEvent.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.managers.MapConverter
import com.renretix.tracking.TrackingManager
import org.koin.core.component.get

class TrackingJavaWeb : TrackingJavaWebInterface {
    private val mapConverter: MapConverter = get()

    @JavascriptInterface
    override fun logEvent(eventName: String, trackingDataJson: String) {
        val map = mapConverter.getMap(trackingDataJson)
        // This hook runs before the event is built, so overrides see the name and properties
        // before sending.
        addProperties(eventName, map)
        TrackingManager.createEvent(eventName)
            .addProperties(map)
            .send(true)
        trackedEvent(eventName, map)
    }
}
