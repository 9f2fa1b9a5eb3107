package com.renretix.new_verticals_home.view.component.filterbutton

import com.google.gson.annotations.SerializedName

/**
 * Class that represents the data received for the FilterButton component
 *
 * @property text Filter Title.
 * @property badge number of applied filters
 */
data class FilterSmallButton(
    @SerializedName("badge") override val badge: String = "",
    @SerializedName("text") override val text: String = "Filtros"
) : FilterSmallButtonContent
