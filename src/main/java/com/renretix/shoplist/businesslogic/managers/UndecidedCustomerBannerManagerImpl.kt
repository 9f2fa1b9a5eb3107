package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.undecidedclients.UndecidedCustomerBannerPosition
import com.renretix.shoplist.view.support.UndecidedCustomerBannerViewType

/**
 * Places the undecided customer banner right after the open shops, where the closed ones begin; with no open shop there
 * is nothing to decide among, and the banner is left out. The index never passes the rows the list already holds.
 */
class UndecidedCustomerBannerManagerImpl : UndecidedCustomerBannerManager {

    override fun getSuggestedPosition(openedShops: Int, totalOfShops: Int): UndecidedCustomerBannerPosition =
        if (openedShops <= 0 || totalOfShops <= 0) {
            UndecidedCustomerBannerPosition.None
        } else {
            UndecidedCustomerBannerPosition.Defined(minOf(openedShops, totalOfShops), UndecidedCustomerBannerViewType())
        }
}
