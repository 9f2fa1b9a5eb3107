/*
 * Copies a flag result into the presenter's flagIsBrandedSection, which becomes true when the
 * variation is "Variation1".
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult

internal class MenuFlagBrandedShelve(private val presenter: MenuPresenter) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        // A null variation leaves flagIsBrandedSection untouched rather than clearing it, and
        // isEnabled is never consulted.
        fwf.variation?.let {
            presenter.flagIsBrandedSection = it == "Variation1"
        }
    }
}
