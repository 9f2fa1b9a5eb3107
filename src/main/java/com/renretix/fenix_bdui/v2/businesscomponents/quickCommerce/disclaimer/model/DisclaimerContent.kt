package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a disclaimer message: its icon and its text.
 */
interface DisclaimerContent : ComponentContent {
    val icon: DisclaimerIcon
    val text: String
}
