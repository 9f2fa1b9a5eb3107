package com.renretix.logger.businesslogic.util

/**
 * The team that owns a reported error; value is the tag the handlers attach to the report.
 */
enum class TraceOwnerEnum(val value: String) {
    APPS_CORE("apps_core"),
    COMMUNICATIONS("communications"),
    DELIVERY_EXPECTATIONS("delivery_expectations"),
    GROCERIES_AND_SHOPS("groceries_and_shops"),
    LOCATION("location"),
    NCR("ncr"),
    RESTAURANTS("restaurants"),
    USERS("users")
}
