/*
 * Wraps the action list that BannerData carries as onAppear, and that list may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

data class OnAppear(val actions: List<Action>?)
