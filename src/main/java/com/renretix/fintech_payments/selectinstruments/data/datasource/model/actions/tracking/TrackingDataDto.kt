/*
 * Holds an event name and an attribute map, either of which may be null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking

import java.util.HashMap

data class TrackingDataDto(
    val event: String?,
    val attributes: HashMap<String, String>?
)
