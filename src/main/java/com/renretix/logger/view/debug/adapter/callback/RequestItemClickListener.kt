/*
 * Public callback through which a list reports the request event the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.logger.businesslogic.entities.EventRequest

interface RequestItemClickListener {
    fun onItemClick(eventRequest: EventRequest)
}
