/*
 * Declares opening a web view screen from an Activity with a title and URL, with or without a
 * headers map.
 */
package com.renretix.commons.flows

import android.app.Activity

interface BaseWebViewFlows {

    fun goToWebViewActivity(
        sourceActivity: Activity,
        title: String,
        url: String
    )

    fun goToWebViewActivity(
        sourceActivity: Activity,
        title: String,
        url: String,
        headers: Map<String, String>
    )
}
