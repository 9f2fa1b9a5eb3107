package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

import com.google.gson.annotations.SerializedName

/**
 * The selection flags are mutable so pills parsed from JSON can be marked in place.
 */
data class PillModel(
    @SerializedName("label") val label: String,
    @SerializedName("customizable") val isCustomizable: Boolean = false,
    var isSelected: Boolean = false,
    var isSelectedTemp: Boolean = false
) {
    /**
     * Only ever sets isSelected to true; nothing here clears a selection.
     */
    fun select() {
        isSelected = true
    }

    /**
     * A second tap on the same pill flips its temporary selection, so the view model selects or
     * clears it.
     */
    fun selectedTemp() {
        isSelectedTemp = !isSelectedTemp
    }
}
