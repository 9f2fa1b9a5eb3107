/*
 * Declares the two discount unit constants, PCT and FIXED.
 */
package com.renretix.models.models.payment

enum class PmDiscountUnit {
    PCT, FIXED
}
