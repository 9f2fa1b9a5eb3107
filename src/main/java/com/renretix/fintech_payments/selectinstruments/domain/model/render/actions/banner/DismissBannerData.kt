package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.banner

/**
 * The banner a DismissBannerAction closes, by its key (the one the screen's banner info is stored under).
 */
data class DismissBannerData(val key: String)
