/*
 * Dispatches an order event by name to the hosting context, which must implement
 * ISummaryOrderEvent. "OPEN_BNPL" calls openBnpl and "RETRY_ORDER" calls retryOrder. Any other
 * name, a null event or a context of another type does nothing.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOrderEventDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import java.io.Serializable

class SummaryOrderEvent(
    private val data: ActionOrderEventDTO?
) : ComponentAction(), Serializable {
    companion object {
        private const val RETRY_ORDER = "RETRY_ORDER"
        private const val OPEN_BNPL = "OPEN_BNPL"
    }

    override fun invoke(context: Context?) {
        (context as? ISummaryOrderEvent)?.run {
            val event = data?.data?.event

            if (event == OPEN_BNPL) {
                data?.data?.purchaseId
                openBnpl()
            } else if (event == RETRY_ORDER) {
                retryOrder()
            }
        }
    }

}
