/*
 * Event carrying an exception category and the exception as text.
 */
package com.renretix.logger.businesslogic.entities

import com.renretix.logger.businesslogic.storage.entity.ExceptionType

class EventException : Event() {
    var type: ExceptionType? = null
    var exception: String? = null
}
