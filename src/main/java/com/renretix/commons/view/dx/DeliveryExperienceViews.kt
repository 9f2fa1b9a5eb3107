package com.renretix.commons.view.dx

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Shows the delivery info views and the delivery fee tooltip
 */
interface DeliveryExperienceViews {

    /**
     * Function to show the delivery info views
     *
     * @param container: the view where we should inflate the delivery info view
     * @param origin: where we are showing delivery info (shop list, shop detail, cart, checkout)
     * @param styleId: the style id that will apply to the views to be inflated
     * @param distanceText: the distance text (Optional)
     */
    fun showDeliveryInfoView(container: ViewGroup, origin: DeliveryInfoOrigin, styleId: Int, distanceText: String? = null)

    /**
     * Function to show only the plus delivery view
     *
     * @param container: the view where we should inflate the delivery info view
     * @param origin: where we are showing delivery info (shop list, shop detail, cart, checkout)
     * @param styleId: the style id that will apply to the views to be inflated
     * @param isPlusEnabled: if plus is enabled or not
     */
    fun showPlusDeliveryInfoView(container: ViewGroup, origin: DeliveryInfoOrigin, styleId: Int, isPlusEnabled: Boolean)

    /**
     * Function to show the tooltip of the delivery fee
     *
     * @param anchor: the anchor for the tooltip
     * @param context: the context useful to consult resource values
     * @param isBottomTip: whether the tooltip tip is at the bottom
     * @param isOwnDelivery: whether the delivery is own delivery
     */
    fun deliveryFeeInfoTooltip(anchor: View, context: Context, isBottomTip: Boolean = true, isOwnDelivery: Boolean = true)

    /**
     * Function to track the delivery service fee event
     *
     * @param origin: where we are showing delivery info (shop list, shop detail, cart, checkout)
     */
    fun deliveryServiceFeeTrackEvent(origin: DeliveryInfoOrigin)
}
