/*
 * Opens instrument selection by building a deeplink with FintechInstrumentsScreenDeeplinkHandler
 * and handing it to DeeplinkRouter together with the source activity.
 */
package com.renretix.fintech_payments.commons

import android.app.Activity

import com.renretix.fintech_payments.selectinstruments.presentation.deeplink.FintechInstrumentsScreenDeeplinkHandler
import com.renretix.routing.businesslogic.DeeplinkRouter

class FintechPaymentsFlowImpl: FintechPaymentsFlow {

    /**
     * Resolved from Koin when the object is constructed, so Koin must already be started.
     */
    private var deepLinkRouter: DeeplinkRouter = getKoin().get()
    override fun goToSelectInstrumentsActivity(
        sourceActivity: Activity,
        purchaseId: String,
        origin: String,
        instrumentsSelected: String?,
        comeFromShopDetail: Boolean,
        goBack: Boolean
    ) {
        // The argument order here differs from this method's parameters: origin is passed after
        // instrumentsSelected.
        val deepLink = FintechInstrumentsScreenDeeplinkHandler.buildDeeplink(
            purchaseId,
            instrumentsSelected,
            origin,
            comeFromShopDetail,
            goBack
        )

        deepLinkRouter.resolveDeeplink(
            sourceActivity, deepLink, false
        )
    }
}
