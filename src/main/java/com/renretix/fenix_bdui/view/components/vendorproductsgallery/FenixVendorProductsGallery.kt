package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import gallerymodel.VendorProductsGalleryModel
import vm.b_2

/**
 * Every field is nullable, so any key can be missing from the payload; the view supplies fallbacks
 * for each.
 */
data class FenixVendorProductsGallery(
    @b_2("vendorName") override val vendorName: Label?,
    @b_2("title") override val title: Label?,
    @b_2("image") override val image: String?,
    @b_2("iconColor") override val iconColor: String?,
    @b_2("backgroundColor") override val backgroundColor: String?
): VendorProductsGalleryModel
