/*
 * Enabled or disabled state for the undecided clients banner.
 */
package com.renretix.shoplist.businesslogic.viewmodels

sealed class UndecidedClientsBannerViewModelState {
    object Enabled : UndecidedClientsBannerViewModelState()
    object Disabled : UndecidedClientsBannerViewModelState()
}
