package com.renretix.servicecore.internal.core.errors

/** Server error codes ([errorName]) that a call may declare it handles (see the Errors annotation). */
enum class SupportedErrors(val errorName: String) {
    BAD_OTHER("BAD_OTHER"),
    ERROR_PREORDER_TIME_SLOT_FULL("ERROR_PREORDER_TIME_SLOT_FULL"),
    PLUS_BILLING_INFO("PLUS_BILLING_INFO"),
    PLUS_INTERNAL_ERROR("PLUS_INTERNAL_ERROR"),
    PLUS_MISSING_PARAMS("PLUS_MISSING_PARAMS"),
    PLUS_PAYMENT("PLUS_PAYMENT"),
    PLUS_PLAN_ID("PLUS_PLAN_ID"),
    PLUS_SUBSCRIPTION("PLUS_SUBSCRIPTION"),
    RST_CLOSED("RST_CLOSED"),
    USR_EXISTING_EMAIL("USR_EXISTING_EMAIL"),
    USR_NOT_EXISTS("USR_NOT_EXISTS"),
    VOUCHER_NOT_FOUND("VOUCHER_NOT_FOUND"),
}
