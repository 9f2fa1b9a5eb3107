package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.banner

/**
 * The payload of a DISMISS_BANNER action: the key of the banner to close.
 */
internal data class DismissBannerDataDto(val key: String)
