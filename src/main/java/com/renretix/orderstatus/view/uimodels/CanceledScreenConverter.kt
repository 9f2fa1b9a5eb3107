/*
 * Builds the cancelled-order screen model from an order status response. Only the first
 * in-progress step is searched, and only its first cancellation incident supplies the icon and
 * texts. The order's actions decide the primary button, and missing data falls back to empty text
 * or default labels.
 */
package com.renretix.orderstatus.view.uimodels

import android.content.Context
import com.renretix.utils.toDate
import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.orderstatus.R
import com.renretix.orderstatus.extensions.cancelHasReorder
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.StepIncident
import com.renretix.orderstatus.utils.enums.OrderState

/**
 * Needs a Context only to read string resources for the fallback button labels.
 */
class CanceledScreenConverter(
    private val context: Context
) {

    fun getCanceledScreenUi(
        order: OrderStatusResponse?
    ): CanceledScreenUi {

        // If the first in-progress step has no cancellation incident, later steps are not searched
        // and incident stays null, leaving every text below empty.
        val incident = order?.steps?.firstOrNull {
            it.state == OrderState.IN_PROGRESS.value
        }?.incidents?.firstOrNull {
            it.code == CANCELLATION_INDEX
        }

        val iconUrl = incident?.icon.orEmpty()
        val shopName = order?.vendor?.name.orEmpty()
        // Parsing or formatting may yield null, in which case the date is shown as empty text.
        val dateFrom = order?.deliveryAt?.from
            ?.toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toFormattedDateString("dd/MM/yy")
            .orEmpty()

        // getParam returns empty text when either the incident or the key is missing.
        val mainTitle = incident.getParam(MAIN_TITLE)
        val mainBody = incident.getParam(MAIN_BODY)
        val extraInfoTitle = incident.getParam(EXTRA_INFO_TITLE)
        val extraInfoBody = incident.getParam(EXTRA_INFO_BODY)
        val extraInfoIcon = incident.getParam(EXTRA_INFO_ICON)

        val primaryButtonAction = order?.actions?.firstOrNull {
            it.code == CANCELLATION_BUTTON
        }

        // The primary button is always shown and active; without a CANCELLATION_BUTTON action it
        // uses the OK label, and without a deepLink param it closes.
        val primaryButton = ButtonActionUi(
            text = primaryButtonAction?.description ?: context.getString(R.string.order_status_ok_button),
            action = primaryButtonAction?.params?.firstOrNull { it.key == DEEP_LINK }?.value ?: "close_action",
            activated = true,
            visible = true
        )

        // Activation and visibility both follow the same reorder check on the order.
        val secondaryButton = ButtonActionUi(
            text = context.getString(R.string.order_status_no_reorder),
            action = "close_action",
            activated = order.cancelHasReorder(),
            visible = order.cancelHasReorder()
        )

        return CanceledScreenUi(
            shopName = shopName,
            dateFrom = dateFrom,
            iconUrl = iconUrl,
            mainTitle = mainTitle,
            mainBody = mainBody,
            extraInfoTitle = extraInfoTitle,
            extraInfoBody = extraInfoBody,
            extraInfoIcon = extraInfoIcon,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    /**
     * The first param with a matching key wins, and any later duplicates are ignored.
     */
    private fun StepIncident?.getParam(key: String): String =
        this?.params?.firstOrNull { it.key == key }?.value.orEmpty()

    companion object {
        private const val MAIN_TITLE = "mainTitle"
        private const val MAIN_BODY = "mainBody"
        private const val EXTRA_INFO_TITLE = "extraInfoTitle"
        private const val EXTRA_INFO_BODY = "extraInfoBody"
        private const val EXTRA_INFO_ICON = "extraInfoIcon"
        private const val DEEP_LINK = "deepLink"
        private const val CANCELLATION_INDEX = "CANCELLATION"
        private const val CANCELLATION_BUTTON = "CANCELLATION_BUTTON"
    }
}
