/*
 * Enumerates five discount kinds; declaration order fixes each constant's ordinal.
 */
package com.renretix.models.models.payment

enum class PmDiscountTypes {
    PERCENTAGE, VALUE, CASHBACK, DISCOUNT, REIMBURSEMENT
}
