package com.renretix.logger.businesslogic.report.handlers

/**
 * Attributes that can be setup on a error handler
 */
public enum class HandlerAttributes(public val value: String) {
    /**
     * The value strings are the keys set on the handler, so renaming them changes the tag names.
     */
    USER_ID("user_id"),
    USER_HASH("user_hash"),
    USER_EMAIL("user_email"),
    USER_NAME("user_name"),
    X_TRACE_ID("x_trace_id"),
    MODULE_NAME("module_name"),
    COUNTRY_CODE("country_code");
}
