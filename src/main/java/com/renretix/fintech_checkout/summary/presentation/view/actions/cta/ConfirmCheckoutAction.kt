package com.renretix.fintech_checkout.summary.presentation.view.actions.cta

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_checkout.ActionConfirmCheckoutData
import com.renretix.fintech_checkout.summary.presentation.view.actions.ConfirmCheckoutActionView
import java.io.Serializable

/**
 * Action that hands its confirm checkout data to the hosting view, if the context is one.
 */
class ConfirmCheckoutAction(val data: ActionConfirmCheckoutData?) : ComponentAction(), Serializable {
    /**
     * Non-matching contexts silently ignore the action; data may be passed on as null.
     */
    override fun invoke(context: Context?) {
        (context as? ConfirmCheckoutActionView)?.onConfirmCheckout(data)
    }
}
