package com.renretix.pharma_product_detail.view.customviews.courier_campaign.available_product

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** Content of the "navigator_component" component: none of its own (it only fires its navigate events when shown). */
class AvailableProductContent : ComponentContent
