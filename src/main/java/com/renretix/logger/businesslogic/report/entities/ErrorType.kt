package com.renretix.logger.businesslogic.report.entities

/**
 * How badly an error hit the user: before the screen loaded, partly, while running (critically or
 * not), or in general.
 */
enum class ErrorType {
    BEFORE_LOAD,
    GENERAL,
    PARTIAL,
    RUNTIME,
    RUNTIME_CRITICAL
}
