/*
 * Adds an action string to the product list event data for update events.
 */
package com.renretix.productlist.businesslogic.tracking.data.track

interface ProductListUpdatedEventTrack : ProductListEventTrack {
    fun action(): String
}
