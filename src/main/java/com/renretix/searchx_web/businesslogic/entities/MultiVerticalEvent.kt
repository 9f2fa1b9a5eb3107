package com.renretix.searchx_web.businesslogic.entities

import qm.b_2

/**
 * Nests one EventDetail under the key "detail".
 */
data class MultiVerticalEvent(
    @b_2("detail") val detail: EventDetail
)
