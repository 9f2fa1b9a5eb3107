/*
 * Shows a swim lane as a footer card. The id defaults to 450.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.launcher.businesslogic.entities.TypeOfCard

class FooterItemUiModel(var swimLaneItemUiModel: SwimLaneItemUiModel, id: Long = 450) : SwimLaneDataItem(id, TypeOfCard.FOOTER) {
    val swimLaneName: String

    /**
     * The name is copied once, so assigning a new swimLaneItemUiModel later does not change
     * swimLaneName.
     */
    init {
        swimLaneName = swimLaneItemUiModel.name
    }
}
