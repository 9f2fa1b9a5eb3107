package com.renretix.alchemist_one.businesslogic.entities

import com.google.gson.JsonElement
import com.renretix.alchemist_one.view.BaseController

/**
 * What a broker screen draws of its last load: the root component's own [data] (its content, which
 * the screen reads for itself), the controllers of its [body] components in the server's order and
 * those of its [footer] (the children of the root's "footer" component).
 */
data class AlchemistTemplate(
    val data: JsonElement?,
    val body: List<BaseController<ComponentDTO>>,
    val footer: List<BaseController<ComponentDTO>>,
)
