/*
 * Commands sent to the view: render a free-delivery-fee UI model, or hide with a flag that
 * defaults to true.
 */
package com.renretix.delivery_expectations.businesslogic.viewmodels

import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeUIModel

sealed class ViewInteraction {
    data class UpdateView(val data: FreeDeliveryFeeUIModel) : ViewInteraction()
    data class HideView(val isFlagEnabled: Boolean = true) : ViewInteraction()
}
