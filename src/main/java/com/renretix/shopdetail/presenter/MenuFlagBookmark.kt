/*
 * Sets the presenter's showBookmark from a flag result: true only when the flag is enabled and its
 * variation is exactly "Variation1".
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagBookmark(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        presenter.showBookmark = fwf.isEnabled && fwf.variation == "Variation1"
    }
}
