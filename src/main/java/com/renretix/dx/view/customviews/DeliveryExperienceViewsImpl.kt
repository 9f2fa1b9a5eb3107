/*
 * Supplies delivery-experience UI pieces: a tooltip explaining the service fee, a tracking hook
 * for clicks on it, and two methods that insert a DeliveryInfoViewComponent into a caller's
 * container. Both insertion methods launch on the main dispatcher, add the component and then make
 * the container visible. A container can therefore start hidden and appear only once it has
 * content.
 */
package com.renretix.dx.view.customviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.dx.businesslogic.tracking.DXTracking
import com.renretix.dx.services.repositories.DXSupportFwfManager
import com.renretix.extensions.setVisible
import com.renretix.models.shop.repository.ShopDataRepository

class DeliveryExperienceViewsImpl(private val shopDataRepository: ShopDataRepository, private val dxSupportFwfManager: DXSupportFwfManager) : DeliveryExperienceViews {
    /**
     * The tooltip sits below or above the anchor according to isBottomTip, and its text depends on
     * isOwnDelivery. It closes on touch or after TOOLTIP_DURATION.
     */
    override fun deliveryFeeInfoTooltip(anchor: View, context: Context, isBottomTip: Boolean, isOwnDelivery: Boolean) {
        Tooltip(context)
                .anchor(anchor, if (isBottomTip) Tooltip.Position.BOTTOM else Tooltip.Position.TOP)
                .content(context.getString(if (isOwnDelivery) R.string.service_fee_tooltip else R.string.service_fee_tooltip_vd))
                .dismissOnTouch(true)
            .applyPaddingOnTip(true)
            .closeButton(false)
                .setColor(R.color.deep_purple)
                .dismissAfter(TOOLTIP_DURATION)
            .paddingRight(R.dimen.margin_16)
            .paddingTop(R.dimen.dimen_0dp)
            .paddingLeft(R.dimen.margin_16)
            .paddingBottom(R.dimen.dimen_0dp)
                .show()
    }

    override fun deliveryServiceFeeTrackEvent(origin: DeliveryInfoOrigin) {
        // Passes the origin through unchanged to DXTracking.
        DXTracking.serviceFeeClicked(origin)
    }

    override fun showDeliveryInfoView(
        container: ViewGroup,
        origin: DeliveryInfoOrigin,
        styleId: Int,
        distanceText: String?
    ) {
        // Android requires view hierarchy edits on the UI thread, so adding the view and showing
        // the container run on the main dispatcher.
        launchTask(dispatcherType = DispatcherType.MAIN) {
            container.addView(DeliveryInfoViewComponent(container.context, styleId = styleId, origin = origin, distanceText = distanceText))
                    .also {
                        container.setVisible()
                    }
        }
    }

    override fun showPlusDeliveryInfoView(
        container: ViewGroup,
        origin: DeliveryInfoOrigin,
        styleId: Int,
        isPlusEnabled: Boolean
    ) {
        launchTask(dispatcherType = DispatcherType.MAIN) {
            // Works like showDeliveryInfoView, but with no distance text and with the Plus flag
            // passed to the component.
            container.addView(DeliveryInfoViewComponent(container.context, styleId = styleId, origin = origin, distanceText = null, isPlusEnabled = isPlusEnabled))
                .also {
                    container.setVisible()
                }
        }
    }

    companion object {
        /**
         * Auto-dismiss delay given to Tooltip.dismissAfter.
         */
        const val TOOLTIP_DURATION = 5_000L
    }
}
