package com.renretix.groceries_common_components.view.customviews.compose

import cardbutton.ButtonAction

/** What the user does on the promotion card. */
sealed class PromotionCardInteraction {
    /** A tap on the card's call to action, with the button's [action]. */
    data class CallToActionClicked(val action: ButtonAction?) : PromotionCardInteraction()
}
