/*
 * Sets flagNiles when the variation is "Variation1" and keeps the whole result in
 * flagNilesMenuIntegrationResult alongside it.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagNiles(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.flagNiles = fwf.variation == "Variation1"
        presenter.flagNilesMenuIntegrationResult = fwf
    }
}
