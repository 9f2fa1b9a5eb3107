/*
 * Lets exception events be matched against a search query and converted to and from their
 * EventDataException storage form. Both converters copy the shared event fields plus type and
 * exception text.
 */
package com.renretix.logger.businesslogic.extension

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.storage.entity.EventDataException

/**
 * Case-insensitive substring search in the exception text.
 */
private fun EventException.containsException(text: String) =
    exception?.contains(other = text, ignoreCase = true).toNotNullable()

// A null query matches every event.
fun EventException.containsText(text: String?): Boolean =
    when (text) {
        null -> true
        else -> {
            // The list holds the property names themselves, not their values, so a query such as
            // "dat" matches every exception event. Only the exception text is searched by value
            // beyond containsName.
            containsName(text) || listOf(
                this::module.name,
                this::name.name,
                this::exception.name,
                this::date.name
            ).any {
                it.contains(other = text, ignoreCase = true)
            } || containsException(text)
        }
    }

fun EventException.toEventDataException(): EventDataException =
    EventDataException().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.type = this.type
        it.type = this.type
        it.exception = this.exception
    }

/**
 * Inverse of toEventDataException, mapping the same fields back.
 */
fun EventDataException.toEventException(): EventException =
    EventException().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.type = this.type
        it.type = this.type
        it.exception = this.exception
    }
