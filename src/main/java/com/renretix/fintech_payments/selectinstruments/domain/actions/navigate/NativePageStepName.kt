/*
 * Declares a source-only string annotation whose only allowed value is CASH_PAYMENT_NEED_CHANGE,
 * for lint checks on native-page step names.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.navigate

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [(NativePageStepName.CASH_PAYMENT_NEED_CHANGE)])
/**
 * annotation class for Native Step
 *
 */
annotation class NativePageStepName {
    companion object {
        const val CASH_PAYMENT_NEED_CHANGE: String = "CASH_PAYMENT_NEED_CHANGE"
    }
}
