package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.model

import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of an accordion: its hierarchy level, title, left icon and whether it starts expanded;
 * its children fill the expanded area.
 */
interface FenixAccordionContent : StyledContent {
    val hierarchy: String
    val title: String
    val leftIcon: FenixAccordionLeftIconContentDTO
    val isExpanded: Boolean
}
