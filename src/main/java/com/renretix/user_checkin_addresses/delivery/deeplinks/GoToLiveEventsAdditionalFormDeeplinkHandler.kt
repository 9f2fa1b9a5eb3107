/*
 * Handles a deeplink by opening LiveEventsAdditionalAddressActivity for a result. It reads the
 * form origin and a JSON-encoded search location from the deeplink parameters. If either cannot be
 * parsed, it falls back to ON_BOARDING or to null, and it still navigates. The origin chooses the
 * request code, and both values travel as intent extras.
 */
package com.renretix.user_checkin_addresses.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressActivity
import com.renretix.location_core.domain.entities.AddressFormOriginParser
import java.lang.reflect.Type

internal class GoToLiveEventsAdditionalFormDeeplinkHandler: DeeplinkHandler(false) {
    override suspend fun navigate(currentActivity: Activity, resultCallback: () -> Unit) {
        val params = parameters()
        val originString = params[ADDRESS_FORM_ORIGIN]

        // If the parser throws any exception, the origin becomes ON_BOARDING, and the request code
        // below then becomes 311.
        val origin =
            try {
                AddressFormOriginParser.parse(originString)
            } catch (exceptions: Exception) {
                AddressFormOrigins.ON_BOARDING
            }

        // A CHECKOUT origin uses request code 31, the same code the edit handler uses. Every other
        // origin uses LIVE_EVENTS, which is 311.
        val requestCode = if (origin == AddressFormOrigins.CHECKOUT) {
            31
        } else {
            LIVE_EVENTS
        }

        var searchLocation: SearchLocation? = null
        try {
            val searchLocationString = params[SEARCH_LOCATION]
            val type: Type? = object : TypeToken<SearchLocation?>() {}.type
            val gson = Gson()
            // toString turns a missing parameter into the text "null". Gson parses that text to
            // null rather than throwing an exception.
            searchLocation = gson.fromJson<SearchLocation>(searchLocationString.toString(), type)
        } catch (exceptions: Exception) {
            // An unparsable location leaves searchLocation as null
        }

        val intent = Intent(currentActivity, LiveEventsAdditionalAddressActivity::class.java)
        intent.putExtra("LOCATION_TO_SAVE", searchLocation)
        // The origin is sent as its string value, never as the enum itself.
        intent.putExtra("ADDRESS_FORM_ORIGIN", origin.value)

        currentActivity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val SEARCH_LOCATION = "search_location_param"
        private const val ADDRESS_FORM_ORIGIN = "address_form_origin"

        private const val LIVE_EVENTS = 311

    }

}
