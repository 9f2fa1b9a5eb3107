/*
 * Copies the flag's isEnabled into enableOneClickToAdd; the variation is ignored, so any enabled
 * variation turns it on.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagOneClickToAdd(
    private val presenter: MenuPresenter,
) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.enableOneClickToAdd = fwf.isEnabled
    }
}
