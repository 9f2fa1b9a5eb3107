/*
 * Contract that chooses the undecided-customer banner position from opened and total shop counts.
 */
package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.undecidedclients.UndecidedCustomerBannerPosition

interface UndecidedCustomerBannerManager {
    fun getSuggestedPosition(
        openedShops: Int,
        totalOfShops: Int,
    ): UndecidedCustomerBannerPosition
}
