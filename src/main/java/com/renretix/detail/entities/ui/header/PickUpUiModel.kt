/*
 * Pickup display texts for distance, walking and time, each defaulting to "-".
 */
package com.renretix.detail.entities.ui.header

data class PickUpUiModel(
    var distance: String = "-",
    var walking: String = "-",
    var time: String = "-"
)
