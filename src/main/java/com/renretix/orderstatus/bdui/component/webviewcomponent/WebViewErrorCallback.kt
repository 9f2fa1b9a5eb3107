/*
 * Sets the shared hasError state when the web client reports an error, which shows the retry
 * screen.
 */
package com.renretix.orderstatus.bdui.component.webviewcomponent

import androidx.compose.runtime.MutableState
import webviewclient.WebViewErrorListener

internal class WebViewErrorCallback(private val hasError: MutableState<Boolean>) : WebViewErrorListener {
    override fun onError() {
        hasError.value = true
    }
}
