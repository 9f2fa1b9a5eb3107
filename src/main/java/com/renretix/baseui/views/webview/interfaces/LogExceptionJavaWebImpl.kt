/*
 * Bridge that lets page JavaScript report errors through the injected ReportHandlerInterface.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.component.get

class LogExceptionJavaWebImpl : LogExceptionJavaWebInterface, PeyaKoinComponent {

    private var reportHandlerInterface: ReportHandlerInterface = get()

    @JavascriptInterface
    override fun logException(tagName: String, exception: String) {
        // The page's text becomes the message of a plain Exception, so its stack trace points here
        // rather than at the script.
        reportHandlerInterface.logExceptionHandler(tagName, Exception(exception))
    }
}
