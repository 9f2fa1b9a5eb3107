package com.renretix.fenix_bdui.view.components.radiobutton.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a v1 radio button: whether it is checked and the test tag of the component.
 */
data class FenixRadioButtonContent(
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("testTag")
    val testTag: String? = null,
) : ComponentContent
