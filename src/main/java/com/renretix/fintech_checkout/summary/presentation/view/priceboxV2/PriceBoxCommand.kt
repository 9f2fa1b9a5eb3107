/*
 * Contract for a price box section: render turns a section into a view, possibly null, and update
 * applies later events to it.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection

interface PriceBoxCommand {
    fun render(context: Context, priceBoxSection: PriceBoxSection): View?
    fun update(event: PriceBoxEvent)
}
