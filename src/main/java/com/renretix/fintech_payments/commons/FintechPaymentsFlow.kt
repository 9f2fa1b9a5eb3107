/*
 * Contract for opening the instrument-selection screen from an activity, passing the purchase,
 * origin, preselected instruments and navigation flags.
 */
package com.renretix.fintech_payments.commons

import android.app.Activity

import com.renretix.commons.flows.Flow

interface FintechPaymentsFlow: Flow {
    fun goToSelectInstrumentsActivity(
        sourceActivity: Activity,
        purchaseId: String,
        origin: String,
        instrumentsSelected: String?,
        comeFromShopDetail: Boolean,
        goBack: Boolean
    )
}
