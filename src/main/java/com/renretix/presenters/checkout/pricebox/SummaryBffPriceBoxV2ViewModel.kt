/*
 * Holds price-box data for a checkout cell of type PRICE_BOX_BFF_V2 in public mutable fields that
 * callers fill after construction, and none of this class's own methods read them. The interface
 * methods return only null, false or the fixed cell type, and the setters and tap hooks have empty
 * bodies.
 */
package com.renretix.presenters.checkout.pricebox

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class SummaryBffPriceBoxV2ViewModel(
) : CheckOutActionableBaseCellViewModel {

    /**
     * Starts false and changes only when a caller assigns it.
     */
    var isVisible: Boolean = false

    var priceBox: PriceBox? = null

    var priceBoxTotalAmountObserver: PriceBoxTotalAmountObserver? = null

    /**
     * Null until a caller assigns it, so readers must handle null.
     */
    var tips: Double? = null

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
        return CheckOutCellViewModel.CheckOutCellType.PRICE_BOX_BFF_V2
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
