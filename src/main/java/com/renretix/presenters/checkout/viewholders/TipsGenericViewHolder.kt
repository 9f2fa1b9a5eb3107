/*
 * Holds the generic tips widget row and passes each tip the user picks to the checkout tips event,
 * if one was supplied.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckOutTipsAmountEvent
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.tips.view.customviews.TipsGenericView
import com.renretix.di.core.inject

class TipsGenericViewHolder(
    itemView: View,
    private val tipsAmountEvent: CheckOutTipsAmountEvent?
) : RecyclerView.ViewHolder(itemView), PeyaKoinComponent {

    private val tipCheckoutHelper: TipCheckoutHelper by inject()

    /**
     * The widget is initialised once per holder, at construction, and only when isBooleanAndTrue
     * holds for the helper's generic-widget flag.
     */
    init {
        if(tipCheckoutHelper.isGenericWidgetEnabled().isBooleanAndTrue()) {
            itemView.findViewById<TipsGenericView>(R.id.genericTipsWidget).init()
        }
    }

    fun bind() {
        // Each bind replaces the previous callback. With a null event, tip selections do nothing.
        itemView.findViewById<TipsGenericView>(R.id.genericTipsWidget).onTipSelected = { amount -> tipsAmountEvent?.onTipsAmountCLicked(amount) }
    }
}
