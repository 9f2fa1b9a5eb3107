package com.renretix.basket.view.activities.baskethub

import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse

/**
 * What the basket hub shows: the skeleton while it loads, the carts, the empty page or the error
 * page. [Content] and [Empty] carry whether they follow a removal that can still be undone, the
 * snackbar offering the undo is shown then ([show]).
 */
sealed class BasketHubState {
    data class Loading(val previous: BrokerLoadResponse?) : BasketHubState()
    data class Content(val response: BrokerLoadResponse, val undoLeadContent: Boolean) : BasketHubState() {
        fun show(): Boolean = undoLeadContent
    }
    data class Empty(val undoLeadContent: Boolean) : BasketHubState() {
        fun show(): Boolean = undoLeadContent
    }
    data class Error(val error: Throwable?) : BasketHubState()
}

/**
 * What the basket hub's view model asks of its screen.
 */
sealed class BasketHubAction {
    object Stop : BasketHubAction()
    object Finish : BasketHubAction()
}
