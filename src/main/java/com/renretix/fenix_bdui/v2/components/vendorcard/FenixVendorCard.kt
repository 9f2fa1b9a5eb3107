/*
 * Gson-mapped data class implementing VendorCardContent, where each constructor property overrides
 * a member of that interface; the nested images, delivery and labels keys are parsed into the
 * sibling Images, Delivery and Labels classes.
 */
package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName


/**
 * Every field is nullable, so a payload may omit any key; contentStyle alone has no SerializedName
 * annotation, and style is a separate raw string.
 */
data class FenixVendorCard(
    @SerializedName("vendorName")
    override val vendorName: String?,
    @SerializedName("occasion")
    override val occasion: String?,
    @SerializedName("deliveryFeeVariant")
    override val deliveryFeeVariant: String?,
    @SerializedName("images")
    override val images: Images?,
    @SerializedName("rating")
    override val rating: Float?,
    @SerializedName("isNew")
    override val isNew: Boolean?,
    @SerializedName("renderPlusTag")
    override val renderPlusTag: Boolean?,
    @SerializedName("delivery")
    override val delivery: Delivery?,
    @SerializedName("labels")
    override val labels: Labels?,
    @SerializedName("style")
    override val style: String?,
    override val contentStyle: ComponentStyle?
) : VendorCardContent
