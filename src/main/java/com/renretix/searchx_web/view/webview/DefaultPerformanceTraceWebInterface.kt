/*
 * Lets page JavaScript time named performance traces through start and stop calls. Traces that are
 * running are kept by name in a shared map from start until stop removes them. When a trace stops,
 * the page's parameters and the device level are attached to it before it ends.
 */
package com.renretix.searchx_web.view.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.managers.MapConverter
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.businesslogic.PeyaTrace
import java.util.concurrent.ConcurrentHashMap

class DefaultPerformanceTraceWebInterface(
    private val deviceInsight: DeviceInsight
) : PerformanceWebInterface {

    private val mapConverter by lazy {
        MapConverter()
    }
    /**
     * Concurrent map because JavascriptInterface methods are called on a WebView background
     * thread, not the main thread.
     */
    private val traces by lazy {
        ConcurrentHashMap<String, PeyaTrace>()
    }

    override fun getTag(): String = "PerformanceTraceWebInterface"

    override fun attach(owner: WebInterfaceOwner) {}

    override fun detach() {}

    @JavascriptInterface
    override fun start(traceName: String) {
        // Starting a name that is already running replaces that name's map entry with the new
        // trace.
        val trace = PerformanceTracer.createTrace(traceName)
        traces[traceName] = trace
        trace.start()
    }

    @JavascriptInterface
    override fun stop(traceName: String, params: String?) {
        // remove both fetches and forgets the trace. A stop for an unknown or already stopped name
        // does nothing.
        traces.remove(traceName)?.let {
            params?.let { mapParams ->
                if (mapParams.isNotBlank()) {
                    mapConverter.getMap(mapParams).forEach { param ->
                        it.putAttribute(param.key, param.value)
                    }
                }
            }
            it.putAttribute("device_level", deviceInsight.level().toString())
            it.stop()
        }
    }

    override fun notSupported() {
        throw NullPointerException()
    }
}
