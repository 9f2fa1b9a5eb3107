package com.renretix.fenix_bdui.view.components.productcardm

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a v1 product card M: the product's name, image, pricing, tags and diet, its vendor
 * (name, logo, delivery line and fee type), the layout ("price-first" or the label layout) and the
 * boosted caption, all as display text.
 */
data class ProductCardMContent(
    @SerializedName("name") val name: String? = null,
    @SerializedName("images") val images: Image? = null,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("pricing") val pricing: Pricing? = null,
    @SerializedName("layoutType") val layoutType: String? = null,
    @SerializedName("tags") val tags: Tags? = null,
    @SerializedName("foodDiet") val foodDiet: FoodDiet? = null,
    @SerializedName("boostedCaption") val boostedCaption: String? = null,
) : ComponentContent {

    data class Image(@SerializedName("url") val url: String? = null)

    data class Vendor(
        @SerializedName("name") val name: String? = null,
        @SerializedName("images") val images: Image? = null,
        @SerializedName("delivery") val delivery: Delivery? = null,
        @SerializedName("deliveryFeeType") val deliveryFeeType: String? = null,
    )

    data class Delivery(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
    )

    data class Pricing(
        @SerializedName("fromPrice") val fromPrice: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("discount") val discount: String? = null,
    )

    data class Tags(
        @SerializedName("name") val name: String? = null,
        @SerializedName("animate") val animate: Boolean? = null,
        @SerializedName("variant") val variant: String? = null,
        @SerializedName("tooltip") val tooltip: String? = null,
    )

    data class FoodDiet(
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("label") val label: String? = null,
    )
}
