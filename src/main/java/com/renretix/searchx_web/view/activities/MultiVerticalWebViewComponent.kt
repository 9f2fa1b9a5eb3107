package com.renretix.searchx_web.view.activities

import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.searchx_web.view.webview.PerformanceWebInterface
import com.renretix.searchx_web.view.webview.SearchXJavaWebInterface

/**
 * Injects MultiVerticalWebViewActivity once a context is available: the restaurants page's bridge
 * and the page-load traces' bridge of the screen (one each a screen), and the device's rating.
 */
internal object MultiVerticalWebViewComponent {
    fun injectActivity(activity: MultiVerticalWebViewActivity) {
        activity.searchXJavaWebInterface = PeyaKoinJavaComponent.get(SearchXJavaWebInterface::class.java)
        activity.performanceTraceWebInterface = PeyaKoinJavaComponent.get(PerformanceWebInterface::class.java)
        activity.deviceInsight = PeyaKoinJavaComponent.get(DeviceInsight::class.java)
    }
}
