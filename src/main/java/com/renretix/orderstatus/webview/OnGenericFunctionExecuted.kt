/*
 * Callback that receives the link extracted from a web event.
 */
package com.renretix.orderstatus.webview

interface OnGenericFunctionExecuted {
    fun sendGenericEvent(link: String?)
}
