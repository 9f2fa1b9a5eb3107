package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement

import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of an item replacement row: its title, an optional label, the text of its button and
 * the locator of the component.
 */
interface ItemReplacement : StyledContent {
    val title: String
    val label: String?
    val buttonText: String
    val accessibilityId: String?
}
