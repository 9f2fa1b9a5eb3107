package com.renretix.alchemist.ui.component.radiogroup

import json.SerializedName

/**
 * Content that tells whether the radio group view is scrollable.
 */
public data class RadioGroup(@SerializedName("scrollable") val scrollable: Boolean) : RadioGroupContent {
    /**
     * Returns the value deserialized from the "scrollable" JSON key unchanged.
     */
    override fun isScrollable(): Boolean = scrollable
}
