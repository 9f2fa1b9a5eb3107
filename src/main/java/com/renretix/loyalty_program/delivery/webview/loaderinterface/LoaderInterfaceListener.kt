/*
 * Receives the page's request to hide the loader, passed on by the bridge.
 */
package com.renretix.loyalty_program.delivery.webview.loaderinterface

interface LoaderInterfaceListener {
    fun hideLoader()
}
