/*
 * Models one vendor card as Gson reads it from JSON, filling the VendorCard interface's
 * properties. Delivery, image and label data sit in nested Images, Delivery and Labels objects,
 * and every property is nullable.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import cards.VendorCard
import com.google.gson.annotations.SerializedName
/**
 * contentStyle has no SerializedName, so Gson matches it to a JSON key by its own field name.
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

    override val contentStyle: ComponentStyle?,

) : VendorCard
