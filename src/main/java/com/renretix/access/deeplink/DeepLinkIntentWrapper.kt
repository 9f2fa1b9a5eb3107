/*
 * Reads the push and deep-link extras and the data URI out of an Intent once, at construction,
 * into read-only properties; missing string extras become null and missing flags false.
 */
package com.renretix.access.deeplink

import android.content.Intent
import android.net.Uri

class DeepLinkIntentWrapper(intent: Intent) {
    val isAppBoyPush: Boolean = intent.getBooleanExtra("appboy_push", false)

    val isRenreTixPush: Boolean = intent.getBooleanExtra("push_received", false)

    val userHash: String? = intent.getStringExtra("user_hash")

    val orderHash: String? = intent.getStringExtra("order_hash")

    val pushType: String? = intent.getStringExtra("push_type")

    val logisticUrl: String? = intent.getStringExtra("logistics_url")

    val appBoyPushData: String? = intent.getStringExtra("appboy_push_data")

    val data: Uri? = intent.data
}
