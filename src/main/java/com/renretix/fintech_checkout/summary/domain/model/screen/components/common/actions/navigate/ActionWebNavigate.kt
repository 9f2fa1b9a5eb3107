package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import kl.b_2
import java.io.Serializable

/**
 * The params map allows null values as well as a null map, so readers must handle both.
 */
data class ActionWebNavigate(
    val url: String?,
    @b_2("view_name")
    val viewName: String?,
    @b_2("params")
    val params: Map<String, String?>?
) : Serializable
