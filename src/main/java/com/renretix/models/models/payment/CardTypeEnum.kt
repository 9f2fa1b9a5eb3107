package com.renretix.models.models.payment

const val CREDIT_TYPE = "CREDIT"
const val DEBIT_TYPE = "DEBIT"
const val PREPAID_TYPE = "PREPAID"

/**
 * Each entry's code matches its own name, e.g. CREDIT has the code "CREDIT".
 */
enum class CardTypeEnum constructor(val code: String) {
    CREDIT(CREDIT_TYPE),
    DEBIT(DEBIT_TYPE),
    PREPAID(PREPAID_TYPE)
}
