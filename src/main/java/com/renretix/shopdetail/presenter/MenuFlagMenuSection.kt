/*
 * Stores the raw flag result on the presenter and derives flagMenuSection, which is true for the
 * "Variation1" variation whether or not the flag is enabled.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagMenuSection(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.flagMenuSectionResult = fwf
        presenter.flagMenuSection = fwf.variation == "Variation1"
    }
}
