package com.renretix.fenix_bdui.v2.components.radiobutton

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a radio button: whether it starts checked and the locator of the component.
 */
data class FenixRadioButtonContent(
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("coordinates")
    val coordinates: String? = null,
) : ComponentContent
