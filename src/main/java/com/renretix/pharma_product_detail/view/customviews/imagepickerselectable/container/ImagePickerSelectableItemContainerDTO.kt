package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.container

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/**
 * Content of the "image_picker_selectable_component" component: whether its image is already [loading] in (then it
 * shows its success state), and its [button] (which opens the picker). Its children are the initial and success states.
 */
data class ImagePickerSelectableItemContainerDTO(
    @SerializedName("loading") val loading: Boolean? = null,
    @SerializedName("button") val button: ImagePickerButton = ImagePickerButton(),
) : ComponentContent

/** The picker's button: its [text], the [selectedText] once an image is uploaded, its [style] and [margin]. */
data class ImagePickerButton(
    @SerializedName("text") val text: String = "",
    @SerializedName("selectedText") val selectedText: String = "",
    @SerializedName("style") val style: String? = null,
    @SerializedName("margin") val margin: Spacing? = null,
)
