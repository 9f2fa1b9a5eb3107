/*
 * Shows the checkout tips widget in a list row and forwards each tip the user picks, as a Double,
 * to the optional amount event; init runs once per holder, bind on each binding.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckOutTipsAmountEvent
import com.renretix.tips.view.customviews.TipsCheckOutView
import com.renretix.di.core.inject

class CheckOutTipsViewHolder(itemView: View, private val tipsAmountEvent: CheckOutTipsAmountEvent?) :
    RecyclerView.ViewHolder(itemView), PeyaKoinComponent {

    private val tipCheckoutHelper: TipCheckoutHelper by inject()

    init {
        // The widget is initialised only when isGenericWidgetEnabled() returns false. In every
        // other case the view is left uninitialised.
        if (tipCheckoutHelper.isGenericWidgetEnabled() != false) {
        } else {
            itemView.findViewById<TipsCheckOutView>(R.id.checkoutTipsWidget).init()
        }
    }

    fun bind() {
        // The callback is replaced on every bind, so the widget reports only to this holder's
        // event, and a null event drops the tip.
        itemView.findViewById<TipsCheckOutView>(R.id.checkoutTipsWidget).onTipSelected = { tip: Double ->
            tipsAmountEvent?.onTipsAmountCLicked(tip)
        }
    }
}
