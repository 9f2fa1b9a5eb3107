/*
 * Base lane entry with a fixed identifier, a card type defaulting to DEFAULT, and a mutable
 * position starting at zero.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.launcher.businesslogic.entities.TypeOfCard

abstract class SwimLaneDataItem(
    val identifier: Long,
    val typeOfCard: TypeOfCard = TypeOfCard.DEFAULT
) {
    var position: Int = 0
}
