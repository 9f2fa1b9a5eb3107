package com.renretix.alchemist.ui.component.radiogroup

import com.google.gson.annotations.SerializedName

/**
 * Content that tells whether the radio group view is scrollable.
 */
public data class RadioGroup(@SerializedName("scrollable") override val scrollable: Boolean) : RadioGroupContent
