/*
 * Decides from the flag's variation whether the presenter shows the high-demand alert, and records
 * that it was shown when it is.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagHighDemand(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        // isEnabled is not checked here; only the "Variation1" variation counts.
        presenter.showHighDemandAlert = fwf.variation == "Variation1"
        // Reads the field set just above, so tracking fires only for "Variation1", once per call.
        if (presenter.showHighDemandAlert) presenter.trackHighDemandAlertShown()
    }
}
