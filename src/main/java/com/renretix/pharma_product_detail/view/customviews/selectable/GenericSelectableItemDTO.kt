package com.renretix.pharma_product_detail.view.customviews.selectable

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/**
 * Content of the "generic_selectable_item" component: its children (the item's texts), the option
 * already chosen ([preselectedOption]), its [button] (which opens the options' sheet) and [spacing].
 */
data class GenericSelectableItemDTO(
    @SerializedName("preselectedOption") val preselectedOption: BottomSheetOption? = null,
    @SerializedName("button") val button: GenericSelectableItemButton = GenericSelectableItemButton(),
    @SerializedName("spacing") val spacing: Spacing? = null,
) : ComponentContent

/** The item's button: its [text], the [selectedText] once an option is chosen, its [variant] and [spacing]. */
data class GenericSelectableItemButton(
    @SerializedName("text") val text: String = "",
    @SerializedName("selectedText") val selectedText: String = "",
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("spacing") val spacing: Spacing? = null,
)
