/*
 * Closed set of events for a pick-up map screen, so a `when` over them can be exhaustive without
 * an else branch.
 */
package com.renretix.shoplist.view.uimodels

sealed class PickUpMapUiEvent {
    data class Loading(val visible: Boolean) : PickUpMapUiEvent()
    data class Points(val data: List<PickUpPointUiModel>) : PickUpMapUiEvent()
    data class PointClicked(val point: PickUpShopUiModel) : PickUpMapUiEvent()
    data class Hide(val visible: Boolean) : PickUpMapUiEvent()
    data class Title(val titleMap: String) : PickUpMapUiEvent()
    data class OnlinePayment(val message: String) : PickUpMapUiEvent()
    data class Navigate(val fromDeepLink: Boolean) : PickUpMapUiEvent()
    /**
     * Carries no payload, so one shared instance serves every error.
     */
    object Error : PickUpMapUiEvent()
}
