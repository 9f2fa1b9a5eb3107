package com.renretix.searchx_web.businesslogic.entities

import qm.b_2

/**
 * A missing action stays null; query has no default and must be present.
 */
data class EventDetail(
    @b_2("query") val query: String,
    @b_2("action") val action: String? = null
)
