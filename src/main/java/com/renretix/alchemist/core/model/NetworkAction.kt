/*
 * Gson model of an action. Each read of identifier maps the raw string to a TypeOfAction, and any
 * unknown string becomes NONE.
 */
package com.renretix.alchemist.core.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.component.data.Action

data class NetworkAction(
    @SerializedName("identifier") private val _identifier: String,
    @SerializedName("targetUrl") override val targetUrl: String,
    @SerializedName("payload") override val payload: String? = null
) : Action {

    override val identifier: TypeOfAction
        get() = TypeOfAction.actions[_identifier] ?: TypeOfAction.NONE
}
