/*
 * Bridges exception reports from web content into the app's report handler. Each message string is
 * wrapped in a new Exception, and its tag name is passed through unchanged.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.component.get

class LogExceptionJavaWeb : LogExceptionJavaWebInterface {

    private val reportHandlerInterface: ReportHandlerInterface = get()

    @JavascriptInterface
    override fun logException(tagName: String, exception: String) {
        reportHandlerInterface.logExceptionHandler(tagName, Exception(exception))
    }
}
