/*
 * Gson maps the JSON keys named in the annotations onto the gallery model's fields; every field is
 * nullable, and the view fills in theme colors when they are missing.
 */
package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import gallerymodel.VendorProductsGalleryModel
import com.google.gson.annotations.SerializedName
data class FenixVendorProductsGallery(
    @SerializedName("vendorName") override val vendorName: Label?,
    @SerializedName("title") override val title: Label?,
    @SerializedName("image") override val image: String?,
    @SerializedName("iconColor") override val iconColor: String?,
    @SerializedName("backgroundColor") override val backgroundColor: String?
): VendorProductsGalleryModel
