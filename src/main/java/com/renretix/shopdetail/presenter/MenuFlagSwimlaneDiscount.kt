/*
 * Stores the flag result on the presenter and shows the discount swimlane only when the flag is
 * enabled with variation "Variation1"; any other result hides it.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagSwimlaneDiscount(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.flagSwimlaneDiscountResult = fwf
        presenter.showDiscountSwimlane = fwf.isEnabled && fwf.variation == "Variation1"
    }
}
