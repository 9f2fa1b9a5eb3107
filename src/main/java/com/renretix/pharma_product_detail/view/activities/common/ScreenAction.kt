package com.renretix.pharma_product_detail.view.activities.common

/** The state a pharmacy product page shows: nothing yet, or its error. */
sealed class ScreenAction {
    object Idle : ScreenAction()
    object ErrorAction : ScreenAction()
}
