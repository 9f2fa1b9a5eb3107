/*
 * Copies push and deeplink values out of an Intent once, when the wrapper is constructed, into
 * read-only properties. The top-level constants are the extra keys it reads.
 */
package com.renretix.routing.businesslogic.legacy.entities

import android.content.Intent
import android.net.Uri

class LegacyDeeplinkIntentWrapper(intent: Intent) {
    /**
     * Both flags are false when their extra is absent.
     */
    val isAppBoyPush = intent.getBooleanExtra(APPBOY_PUSH, false)
    val isRenreTixPush = intent.getBooleanExtra(PUSH_RECEIVED, false)
    /**
     * These strings and data are null when the Intent does not carry them.
     */
    val userHash: String? = intent.getStringExtra(USER_HASH)
    val orderHash: String? = intent.getStringExtra(ORDER_HASH)
    val pushType: String? = intent.getStringExtra(PUSH_TYPE)
    val logisticUrl: String? = intent.getStringExtra(LOGISTICS_URL)
    val appBoyPushData: String? = intent.getStringExtra(APPBOY_PUSH_DATA)
    val data: Uri? = intent.data
}

const val PUSH_TYPE = "push_type"
const val LOGISTICS_URL = "logistics_url"
const val PUSH_RECEIVED = "push_received"
const val APPBOY_PUSH = "appboy_push"
const val ORDER_HASH = "order_hash"
const val USER_HASH = "user_hash"
const val APPBOY_PUSH_DATA = "appboy_push_data"
