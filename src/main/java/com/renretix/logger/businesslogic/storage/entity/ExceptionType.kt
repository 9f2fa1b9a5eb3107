/*
 * Lists the exception kinds, each carrying its own name as value.
 */
package com.renretix.logger.businesslogic.storage.entity

enum class ExceptionType(val value: String) {
    HANDLED("HANDLED"),
    UNHANDLED("UNHANDLED"),
    UNKNOWN("UNKNOWN")
}
