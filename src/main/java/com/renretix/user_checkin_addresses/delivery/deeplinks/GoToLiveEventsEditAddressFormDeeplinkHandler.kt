/*
 * Handles a deeplink by opening LiveEventsAddressFormActivity for a result with request code 31.
 * It passes an address id and the raw form origin string as extras.
 */
package com.renretix.user_checkin_addresses.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler
import com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormActivity

internal class GoToLiveEventsEditAddressFormDeeplinkHandler : DeeplinkHandler(false) {
    override suspend fun navigate(currentActivity: Activity, resultCallback: () -> Unit) {
        val params = parameters()
        // A missing or non-numeric address_id becomes 0. For example, "abc" gives 0L.
        val addressId = params[ADDRESS_ID]?.toLongOrNull() ?: 0L
        // The origin is not parsed here, unlike in the additional-form handler, so an absent value
        // is sent as an empty string.
        val origin = params[ADDRESS_FORM_ORIGIN] ?: ""
        val requestCode = 31

        val intent = Intent(currentActivity, LiveEventsAddressFormActivity::class.java)
        intent.putExtra("ADDRESS_ID", addressId)
        intent.putExtra("ADDRESS_FORM_ORIGIN", origin)

        currentActivity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val ADDRESS_ID = "address_id"
        private const val ADDRESS_FORM_ORIGIN = "address_form_origin"
    }
}
