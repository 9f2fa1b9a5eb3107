/*
 * Closed set of outcomes a swim-lane screen can receive: loaded products or partners, a partner
 * click with its shop, a see-more request, or an error.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.launcher.businesslogic.entities.SwimLaneShop

sealed class SwimLaneUiData {
    data class Products(val data: List<ProductItemUiModel>) : SwimLaneUiData()
    data class Partners(val data: List<SwimLaneDataItem>) : SwimLaneUiData()
    data class PartnerClicked(val swimLane: SwimLaneItemUiModel, val result: SwimLaneShop) : SwimLaneUiData()
    data class SeeMore(val swimLaneSelected: SwimLaneItemUiModel) : SwimLaneUiData()
    object Error : SwimLaneUiData()
}
