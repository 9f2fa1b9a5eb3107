/*
 * Sets showFoodDiscountTag on the presenter: true only when the flag is enabled and the variation
 * equals "Variation1", otherwise false.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagFoodDiscountTag(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.showFoodDiscountTag = fwf.isEnabled && fwf.variation == "Variation1"
    }
}
