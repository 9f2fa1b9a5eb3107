/*
 * Holds a card's image, text and checked flag, read by Gson.
 */
package com.renretix.new_verticals_home.view.component.card

import com.google.gson.annotations.SerializedName

public data class AnimatedSmallCard(
    @SerializedName("image") override val image: String = "",
    @SerializedName("text") override val text: String = "",
    @SerializedName("checked") private val checked: Boolean,
) : SmallCardContent {
    /**
     * Exposes the private checked flag as the interface's read-only isChecked.
     */
    override val isChecked: Boolean
        get() = checked
}
