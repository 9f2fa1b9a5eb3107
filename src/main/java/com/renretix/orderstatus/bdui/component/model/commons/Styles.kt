package com.renretix.orderstatus.bdui.component.model.commons

import com.renretix.fenix_bdui.v2.components.card.Padding

/**
 * Both parts are optional and may be null independently.
 */
data class Styles(
    val padding: Padding?,
    val dividers: Dividers?,
)
