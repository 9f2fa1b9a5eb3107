package com.renretix.shoplist.businesslogic.entities.shoplist.content

import com.renretix.alchemist.core.component.data.Content

/**
 * The interface that defines the shopper info content.
 */
interface ShopperInfoContent : Content {

    val title: String
    val subtitle: String
    val icon: String
    /**
     * A plain string; this interface sets no format for it.
     */
    val background: String
}
