/*
 * Holds an optional event name and optional string attributes for tracking.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking

data class TrackingData(val event: String?, val attributes: HashMap<String, String>?)
