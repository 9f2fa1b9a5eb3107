package com.renretix.logger.businesslogic.report

/**
 * The key each ErrorHandler is registered under in the report handler; one handler per key.
 */
enum class Reference {
    APP_HANDLER_REFERENCE,
    FABRIC_HANDLER_REFERENCE,
    HUAWEI_HANDLER_REFERENCE,
    NEWRELIC_HANDLER_REFERENCE
}
