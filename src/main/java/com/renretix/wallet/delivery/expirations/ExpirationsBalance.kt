/*
 * Summary of pending expirations: which count case applies, an optional amount, and the expiry
 * date.
 */
package com.renretix.wallet.delivery.expirations

class ExpirationsBalance(val case: Case, val amount: Double? = null, val expireDate: Long) {
    enum class Case {
        EMPTY, ONE, ONE_NEARLY, MANY, MANY_BUT_ONE_NEARLY, MANY_AND_MANY_NEARLY
    }
}
