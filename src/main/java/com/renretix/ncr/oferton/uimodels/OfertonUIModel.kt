/*
 * Copies an OfertonCampaign's fields, including its restaurant's name and id, into mutable
 * properties for one paged list row. The view type is always 1, and open and blocked both start
 * false.
 */
package com.renretix.ncr.oferton.uimodels

import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.models.models.oferton.OfertonCampaign

class OfertonUIModel(
    ofertonCampaign: OfertonCampaign
) : PagedViewModel() {

    var id: String = ofertonCampaign.id

    var talonId: String = ofertonCampaign.talonId

    var name: String = ofertonCampaign.name

    var shopName: String = ofertonCampaign.restaurant.name

    var description: String = ofertonCampaign.description

    var image: String = ofertonCampaign.image

    var amount: Long = ofertonCampaign.amount

    var to: String = ofertonCampaign.to

    var shopId: Long = ofertonCampaign.restaurant.id

    var type: Int = 1

    /**
     * Flipped by the view holder on each click to pick the expanded or collapsed layout.
     */
    var open: Boolean = false

    var blocked: Boolean = false

    override fun getViewType() = type
}
