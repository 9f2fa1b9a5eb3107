/*
 * Implements the tracking bridge: logEvent converts the page-supplied JSON into a map with
 * MapConverter, then builds a TrackingManager event with the given name and those properties and
 * sends it.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.renretix.baseui.views.webview.managers.MapConverter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.tracking.TrackingManager
import org.koin.core.component.get

@Keep
internal class TrackingJavaWebImpl : TrackingJavaWebInterface, PeyaKoinComponent {
    /**
     * Resolved from Koin when the object is created.
     */
    private var mapConverter: MapConverter = get()
    @JavascriptInterface
    override fun logEvent(eventName: String, trackingDataJson: String) {
        val bundleMapOfData = mapConverter.getMap(trackingDataJson)
        TrackingManager.createEvent(eventName).addProperties(bundleMapOfData).send(true)
    }
}
