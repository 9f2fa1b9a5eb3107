package com.renretix.groceries_crossselling.view.customviews.fenix

import com.renretix.groceries_crossselling.businesslogic.entities.CrossSellingAction
import com.renretix.groceries_crossselling.view.uimodels.ActionInfo
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import com.renretix.groceries_crossselling.view.uimodels.ProductModel

/** What the user did on a swimlane, for the screen that shows it. */
sealed class CrossSellingSwimlaneInteraction {
    /** A tap on a product card: the link it opens. */
    data class ActionClick(val info: ActionInfo) : CrossSellingSwimlaneInteraction()

    /** A product card's quantity changed to [quantity] on a swimlane of [type]. */
    data class ProductClick(
        val quantity: Int,
        val product: ProductModel,
        val type: CrossSellingType,
    ) : CrossSellingSwimlaneInteraction()

    /** A tap on the swimlane's button. */
    data class SwimlaneActionClick(val action: CrossSellingAction) : CrossSellingSwimlaneInteraction()
}
