package com.renretix.groceries_crossselling.businesslogic.usecases

import com.renretix.groceries_crossselling.businesslogic.entities.Tooltip

/** Whether a swimlane's tooltip opens by itself: when it has something to say. */
class CheckToolbarPopupVisibility {
    operator fun invoke(tooltip: Tooltip?): Boolean = !tooltip?.text.isNullOrEmpty()
}
