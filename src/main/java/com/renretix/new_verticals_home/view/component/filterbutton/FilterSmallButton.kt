package com.renretix.new_verticals_home.view.component.filterbutton

import ol.b_2

/**
 * Class that represents the data received for the FilterButton component
 *
 * @property text Filter Title.
 * @property badge number of applied filters
 */
data class FilterSmallButton(
    @b_2("badge") override val badge: String = "",
    @b_2("text") override val text: String = "Filtros"
) : FilterSmallButtonContent
