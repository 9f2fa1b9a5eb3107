package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the empty-offer message: its title and an optional description.
 */
interface EmptyOfferContent : ComponentContent {
    val title: String
    val description: String?
}
