/*
 * Carries price-box state for a checkout cell of type PRICE_BOX_BFF through public mutable fields
 * that callers set after construction, and no method here reads them. The interface methods give
 * back only null, false or the fixed cell type, and its setters and tap hooks have empty bodies.
 */
package com.renretix.presenters.checkout.pricebox

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class SummaryBffPriceBoxViewModel(
) : CheckOutActionableBaseCellViewModel {

    /**
     * False by default and never changed inside this class.
     */
    var isVisible: Boolean = false

    /**
     * Stays null until a caller assigns it, so readers need a null check.
     */
    var priceBoxComponent: PriceBoxComponent? = null

    var priceBoxTotalAmountObserver: PriceBoxTotalAmountObserver? = null

    var currencySymbol: String = ""

    override fun isEnable(): Boolean {
        return false
    }

    override fun setEnable(enabled: Boolean) {
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        return CheckOutCellViewModel.CheckOutCellType.PRICE_BOX_BFF
    }

    override fun getOptionTitle(): String? {
        return null
    }

    override fun getLogoUrl(): String? {
        return null
    }

    override fun onTap() {
    }

    override fun setOnTapListener(listener: CheckoutTapPropertyListener?) {
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {
    }
}
