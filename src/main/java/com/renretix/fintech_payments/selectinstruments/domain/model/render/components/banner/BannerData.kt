/*
 * Holds the content of a banner. The key, isCloseable and onClose are required, while the texts,
 * icon, actions, onAppear and the show and close limits may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

data class BannerData(
    val title: String?,
    val description: String?,
    val key: String,
    val icon: String?,
    val isCloseable: Boolean,
    val onClose: OnClose,
    val onAppear: OnAppear?,
    val actions: List<Action>?,
    val maxShowTimes: Int?,
    val maxCloseTimes: Int?)
