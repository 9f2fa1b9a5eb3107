/*
 * Callback that receives the event criteria chosen in a filter dialog.
 */
package com.renretix.logger.view.debug.filter

import com.renretix.logger.businesslogic.entities.Event
import com.renretix.logger.businesslogic.filter.EventCriteria

interface ApplyFilterListener {
    fun onApplyFilter(filterList: List<EventCriteria<Event>>)
}
