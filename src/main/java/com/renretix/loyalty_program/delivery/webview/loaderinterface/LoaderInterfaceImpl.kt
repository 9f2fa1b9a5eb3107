/*
 * Implements the loader bridge by passing each hideLoader call from the page to the listener; it
 * does nothing while none is set.
 */
package com.renretix.loyalty_program.delivery.webview.loaderinterface

import android.webkit.JavascriptInterface

class LoaderInterfaceImpl : LoaderInterface {
    override var loaderInterfaceListener: LoaderInterfaceListener? = null

    @JavascriptInterface
    override fun hideLoader() {
        loaderInterfaceListener?.hideLoader()
    }
}
