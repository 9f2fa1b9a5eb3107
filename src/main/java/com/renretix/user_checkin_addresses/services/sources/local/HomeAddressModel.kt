package com.renretix.user_checkin_addresses.services.sources.local

import qm.JsonName

/**
 * Both fields are nullable, so a stored address may carry an id, a uuid, or neither.
 */
data class HomeAddressModel(
    @JsonName("id")
    val id: Long?,
    @JsonName("uuid")
    val uuid: String?
)
