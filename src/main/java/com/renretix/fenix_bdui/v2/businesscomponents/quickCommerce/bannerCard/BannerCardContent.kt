package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a banner card: the address of its image and of the thumbnail shown while the image
 * loads.
 */
interface BannerCardContent : ComponentContent {
    val image: String
    val thumbnail: String
}
