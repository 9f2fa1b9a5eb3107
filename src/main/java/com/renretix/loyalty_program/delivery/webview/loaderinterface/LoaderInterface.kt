/*
 * Defines a bridge object that page JavaScript can call to hide a loader, with a listener slot and
 * a fixed tag.
 */
package com.renretix.loyalty_program.delivery.webview.loaderinterface

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface LoaderInterface : JavaWebInterface {
    /**
     * Nullable, so a bridge can exist before any listener is attached.
     */
    var loaderInterfaceListener: LoaderInterfaceListener?

    @JavascriptInterface
    fun hideLoader()

    override fun getTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "LoaderInterface"
    }
}
