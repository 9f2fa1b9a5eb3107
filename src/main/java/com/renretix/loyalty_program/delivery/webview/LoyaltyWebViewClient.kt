/*
 * A web view client for the loyalty screens whose finishActivity always returns false.
 */
package com.renretix.loyalty_program.delivery.webview

import com.renretix.base_webview.client.CustomWebViewClient

class LoyaltyWebViewClient : CustomWebViewClient() {

    override fun finishActivity(): Boolean {
        return false
    }
}
