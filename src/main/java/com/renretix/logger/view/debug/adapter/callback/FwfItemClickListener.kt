/*
 * Callback through which a list reports the EventFwf entry the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.logger.businesslogic.entities.EventFwf

internal interface FwfItemClickListener {
    fun onItemClick(eventFwf: EventFwf)
}
