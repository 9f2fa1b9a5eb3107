package com.renretix.shoplist.businesslogic.entities.undecidedclients

import com.renretix.shoplist.view.support.UndecidedCustomerBannerViewType

/**
 * The sealed class that will represent the position where the Undecided Customer Banner should be
 * inserted in the screen.
 */
sealed class UndecidedCustomerBannerPosition {

    /**
     * The object representing the position where there is no defined position. When this position is used it means
     * that the Undecided Customer Banner should not be added to the screen.
     */
    object None : UndecidedCustomerBannerPosition()

    /**
     * The data class representing the position where there is a defined position and it is used when the Undecided Customer Banner
     * should be added to the screen.
     *
     * @property index the position the Undecided Customer Banner should be placed in.
     * @property model the Undecided Customer Banner model that will be displayed.
     */
    data class Defined(val index: Int, val model: UndecidedCustomerBannerViewType) : UndecidedCustomerBannerPosition()
}
