package com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "px_top_info_footer" component: the product's [topInfo] (title, price and tags) above its quantity
 * stepper (when [stepperInfo] is given) and the footer button's [buttonText].
 */
data class TopInfoFooterContent(
    @SerializedName("topInfo") val topInfo: TopInfoSection? = null,
    @SerializedName("stepperInfo") val stepperInfo: StepperInfo? = null,
    @SerializedName("buttonText") val buttonText: String = "",
) : ComponentContent

/** The footer's info row: the [title], the [price] with its struck-through [referencePrice] and the [promotionTags]. */
data class TopInfoSection(
    @SerializedName("price") val price: String? = null,
    @SerializedName("referencePrice") val referencePrice: String? = null,
    @SerializedName("promotionTags") val promotionTags: List<TopInfoTag>? = null,
    @SerializedName("title") val title: String? = null,
)

/** A promotion tag of the info row: its [label], Fenix tag style and corner names and optional [icon]. */
data class TopInfoTag(
    @SerializedName("label") val label: String? = null,
    @SerializedName("tagStyle") val tagStyle: String? = null,
    @SerializedName("borderRadius") val borderRadius: String? = null,
    @SerializedName("icon") val icon: TagIconInfo? = null,
)

/** A tag's Fenix icon by [name] and [style] ("filled" or "outline"). */
data class TagIconInfo(
    @SerializedName("style") val style: String? = null,
    @SerializedName("name") val name: String? = null,
)

/** The footer stepper's starting quantity and its bounds. */
data class StepperInfo(
    @SerializedName("initialValue") val initialValue: Float? = null,
    @SerializedName("minValue") val minValue: Float? = null,
    @SerializedName("maxValue") val maxValue: Float? = null,
)
