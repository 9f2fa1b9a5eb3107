package com.renretix.new_verticals_home.view.component.card

import serialization.JsonKey

/**
 * Image and text fall back to empty strings when absent, while checked has no default value.
 */
public data class AnimatedSmallCard(
    @JsonKey("image") override val image: String = "",
    @JsonKey("text") override val text: String = "",
    @JsonKey("checked") private val checked: Boolean,
) : SmallCardContent {
    /**
     * The raw flag stays private and is exposed only through the SmallCardContent contract.
     */
    override val isChecked: Boolean
        get() = checked
}
