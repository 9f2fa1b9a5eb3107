/*
 * Defines the callbacks that rendered components use to report instrument selection, cash amounts,
 * deletion, action runs and banner closing. BannerView reaches this interface by casting its
 * Context, so the hosting screen must implement it for these callbacks to fire.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument

interface OnComponentsEvent : OnBannerEvent {

    fun onInstrumentSelected(baseInstrument: BaseInstrument)

    fun onCashAmount(instrumentId: String, actions: List<Action>?)

    fun onDeleteComponent(onlineInstrument: OnlineInstrument)

    /**
     * Receives null from BannerView when a closeable banner's onClose has no actions.
     */
    fun onRunActions(actions: List<Action>?)
}
