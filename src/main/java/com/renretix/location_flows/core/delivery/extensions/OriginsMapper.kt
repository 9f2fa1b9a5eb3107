/*
 * Maps each Origins value to the MapTrackingOrigin used for tracking. The three address-management
 * origins collapse into ACCOUNT, and ON_BOARDING and any unlisted origin fall back to SEARCH.
 */
package com.renretix.location_flows.core.delivery.extensions

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.MapTrackingOrigin

internal fun Origins.toMapTrackingOrigin(): MapTrackingOrigin {
    return when (this) {
        Origins.HEADER -> MapTrackingOrigin.HEADER_LOCATION
        Origins.ON_BOARDING -> MapTrackingOrigin.SEARCH
        Origins.CHECKOUT -> MapTrackingOrigin.CHECKOUT
        Origins.MY_ADDRESSES, Origins.ADDRESS_FORM, Origins.EDIT_ADDRESS_FORM -> {
            MapTrackingOrigin.ACCOUNT
        }
        else -> MapTrackingOrigin.SEARCH
    }
}
