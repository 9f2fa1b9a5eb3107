/*
 * Builds the localized share message for a partner from the share_text string resource, using the
 * current delivery address.
 */
package com.renretix.food_x.infrastructure.services

import android.content.Context
import com.renretix.food_x.businesslogic.exceptions.LocationNotSetException
import foodresources.R
import foodservices.LocationService

class GetShopShareUrlImpl(private val locationService: LocationService) : GetShopUrlShare {
    override suspend fun buildShareText(context: Context, partnerId: String, partnerName: String): String {
        // A missing delivery location or a null address ends the call with
        // LocationNotSetException.
        val addressQuery = locationService.getDeliveryLocation()?.address
            ?: throw LocationNotSetException()

        // The address and the partner name are joined with no separator into a single format
        // argument.
        return context.getString(R.string.share_text, partnerId, addressQuery + partnerName)
    }
}
