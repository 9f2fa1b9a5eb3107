/*
 * Callback through which a list reports the exception event the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.logger.businesslogic.entities.EventException

internal interface ExceptionItemClickListener {
    fun onItemClick(eventException: EventException)
}
