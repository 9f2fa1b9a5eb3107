package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the multi-vendor promotion: for each tab id of the promotion's tab carousel, the id
 * of the vendor child shown while that tab is selected.
 */
interface MultiVendorPromotionContent : ComponentContent {
    val carousels: Map<String, String>
}
