/*
 * Callback that receives show or hide requests for a loading indicator.
 */
package com.renretix.base_webview.callback

interface LoaderEvent {
    fun onLoaderVisibilityState(show: Boolean)
}
