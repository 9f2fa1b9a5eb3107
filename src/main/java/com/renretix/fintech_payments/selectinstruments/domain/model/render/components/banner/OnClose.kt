/*
 * Wraps the action list that BannerData carries as its required onClose, and that list may be
 * null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

data class OnClose(val actions: List<Action>?)
