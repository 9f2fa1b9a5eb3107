/*
 * Implements the web bridge by parsing each JSON string the page sends and handing the map to
 * onSendEvent, with both collaborators injected lazily through Koin.
 */
package com.renretix.feedback.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.feedback.businesslogic.handlers.GenericDataHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.component.inject

internal class GenericJavaWebInterfaceImpl : GenericJavaWebInterface, PeyaKoinComponent {
    override var onSendEvent: OnGenericFunctionExecuted? = null

    private val genericDataHandler: GenericDataHandler by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    @JavascriptInterface
    override fun send(dataJson: String) {
        // Any exception from parsing or from the listener is reported, not thrown back into the
        // JavaScript call, and a null listener drops the event.
        try {
            val dataMap = genericDataHandler.getGenericDataMap(dataJson)
            onSendEvent?.sendGenericEvent(dataMap)
        } catch (exception: Exception) {
            reportHandler.logExceptionHandler(exception)
        }
    }
}
