package com.renretix.fintech_payments.selectinstruments.domain.model.delete

/**
 * Carries the raw result string of a delete call, uninterpreted here.
 */
class DeleteResponse(
    val result: String
)
