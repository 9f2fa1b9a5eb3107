package com.renretix.shoplist.alchemist.core.model

import com.google.gson.annotations.SerializedName
import com.renretix.shoplist.alchemist.core.component.data.Action

/**
 * Single action of a component
 * Containers used by gson too
 */
data class NetworkAction(
    @SerializedName("identifier")
    private val _identifier: String,
    @SerializedName("targetUrl")
    override val targetUrl: String
) : Action {
    /**
     * The raw identifier is mapped on every read through TypeOfAction.findAction, and the result
     * is never cached.
     */
    override val identifier: TypeOfAction
        get() = TypeOfAction.findAction(_identifier)
}
