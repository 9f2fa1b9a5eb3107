/*
 * Gson-mapped gallery header payload: each JSON key binds through @SerializedName to a property
 * that VendorProductsGalleryModel requires, and every field is nullable so a payload may omit any
 * of them.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorproductsgallery

import com.google.gson.annotations.SerializedName
import vendorgallery.VendorProductsGalleryModel

data class FenixVendorProductsGallery(
    @SerializedName("vendorName") override val vendorName: Label?,
    @SerializedName("title") override val title: Label?,
    @SerializedName("image") override val image: String?,
    @SerializedName("iconColor") override val iconColor: String?,
    @SerializedName("backgroundColor") override val backgroundColor: String?,
) : VendorProductsGalleryModel
