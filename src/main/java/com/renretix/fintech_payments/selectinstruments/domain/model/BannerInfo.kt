/*
 * Holds a banner's key, mutable show and close counters, and its creation date.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model

import java.util.Date

data class BannerInfo(
    val key: String,
    var showedTimes: Int,
    var closedTimes: Int,
    val creationDate: Date
)
