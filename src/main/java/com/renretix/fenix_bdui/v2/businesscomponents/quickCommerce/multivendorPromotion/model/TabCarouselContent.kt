package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a multi-vendor promotion tab carousel: the title above its tabs.
 */
interface TabCarouselContent : ComponentContent {
    val title: String
}
