/*
 * Declares opening the pick-up map at a given latitude and longitude.
 */
package com.renretix.shoplist.commons

import android.content.Context

interface  PickUpInternalFlow {
    fun openMap(context: Context, businessType: String, deepLinkUrl: String, lat: Double, lng: Double)
}
