/*
 * Product-list update event that fixes the event type to UPDATED. It adds an action string, read
 * through orNoSet, to the shared ProductListEvent fields.
 */
package com.renretix.productlist.businesslogic.tracking.data

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.productlist.businesslogic.tracking.attr.ProductListEvents
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListUpdatedEventTrack

data class ProductListUpdate(
    var action: String = String.empty()
) : ProductListEvent(
    event = ProductListEvents.UPDATED
),
    ProductListUpdatedEventTrack {
    override fun action() = action.orNoSet()
}
