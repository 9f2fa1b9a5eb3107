package com.renretix.shoplist.businesslogic.entities.shoplist.content

import com.renretix.alchemist.ui.component.tag.TagContent

/**
 * The interface that defines the shop status content.
 */
interface ShopStatusContent : TagContent {

    /**
     * The border in the shop status label.
     */
    val border: String
}
