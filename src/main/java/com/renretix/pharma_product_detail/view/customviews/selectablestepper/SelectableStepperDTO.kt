package com.renretix.pharma_product_detail.view.customviews.selectablestepper

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Content of the "selectable_stepper" component: one add-on of the product, its [title] and [subtitle], whether it
 * comes selected, its row's [style] and its [stepper] (quantity, range, units and price).
 */
data class SelectableStepperDTO(
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("title") val title: String = "",
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("style") val style: SelectableStepperStyle? = null,
    @SerializedName("stepper") val stepper: SelectableStepper = SelectableStepper(),
) : ComponentContent

/** The add-on's stepper: its quantity and range, its unit texts, its price and, for a weighed add-on, its weight unit. */
data class SelectableStepper(
    @SerializedName("quantity") val quantity: Float = 1f,
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("min") val min: Float = 1f,
    @SerializedName("max") val max: Float = 99f,
    @SerializedName("selectedSingular") val selectedSingular: String? = null,
    @SerializedName("selectedPlural") val selectedPlural: String? = null,
    @SerializedName("pluralMark") val pluralMark: String? = null,
    @SerializedName("pluralPosition") val pluralPosition: String? = null,
    @SerializedName("priceAttributes") val priceAttributes: PriceAttributes? = null,
    @SerializedName("weightUnit") val weightUnit: String? = null,
)

/** The add-on's unit price and its localized text. */
data class PriceAttributes(
    @SerializedName("currentPrice") val currentPrice: Double? = null,
    @SerializedName("localizedCurrentPrice") val localizedCurrentPrice: String? = null,
)

/** The row's padding, in dp. */
data class SelectableStepperStyle(
    @SerializedName("padding") val padding: SelectableStepperPadding? = null,
)

data class SelectableStepperPadding(
    @SerializedName("top") val top: Int = 0,
    @SerializedName("start") val start: Int = 0,
    @SerializedName("end") val end: Int = 0,
    @SerializedName("bottom") val bottom: Int = 0,
)

/** Controller of the product page's "selectable_stepper" component: draws it with [SelectableStepperView]. */
class SelectableStepperUi : BaseController<ComponentEntity>() {
    init { view = SelectableStepperView() }
}
