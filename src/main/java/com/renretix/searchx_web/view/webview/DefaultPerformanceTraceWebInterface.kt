package com.renretix.searchx_web.view.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.managers.JsonMapConverter
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.performance.PerformanceTracker
import tracing.PerformanceTrace
import java.util.concurrent.ConcurrentHashMap

class DefaultPerformanceTraceWebInterface(
    private val deviceInsight: DeviceInsight
) : PerformanceWebInterface {

    private val mapConverter by lazy {
        JsonMapConverter()
    }
    /**
     * JavascriptInterface calls arrive on a background thread, so the map must allow concurrent
     * access. It is keyed by trace name.
     */
    private val traces by lazy {
        ConcurrentHashMap<String, PerformanceTrace>()
    }

    override fun getTag(): String = "PerformanceTraceWebInterface"

    override fun attach(owner: webinterface.WebInterfaceOwner) {}

    override fun detach() {}

    @JavascriptInterface
    override fun start(traceName: String) {
        val trace = PerformanceTracker.createTrace(traceName)
        // Starting a name that is already running replaces the earlier trace, which is then never
        // stopped.
        traces[traceName] = trace
        trace.start()
    }

    @JavascriptInterface
    override fun stop(traceName: String, params: String?) {
        // Removing the trace makes stop one-shot, so an unknown or already stopped name is
        // ignored. A param named device_level is overwritten below.
        traces.remove(traceName)?.let {
            params?.let { mapParams ->
                if (mapParams.isNotBlank()) {
                    mapConverter.parseToMap(mapParams).forEach { param ->
                        it.putAttribute(param.key, param.value)
                    }
                }
            }
            it.putAttribute("device_level", deviceInsight.getDeviceLevel().toString())
            it.stop()
        }
    }

    override fun notSupported() {
        throw NullPointerException()
    }
}
