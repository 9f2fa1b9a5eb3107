/*
 * Public callback through which a list reports the tracking event the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.logger.businesslogic.entities.EventTracking

interface TrackingItemClickListener {
    fun onItemClick(eventTracking: EventTracking)
}
