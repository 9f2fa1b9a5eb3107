/*
 * Gson-mapped action with value equality over all four properties. When a Kotlin caller omits
 * identifier, it defaults to NAVIGATE. toString lists every field.
 */
package com.renretix.home_bdui.old.dtos

import com.google.gson.annotations.SerializedName

class Action(
    @SerializedName("component_action_id") val componentActionId: String?,
    @SerializedName("identifier") var identifier: ActionType = ActionType.NAVIGATE,
    @SerializedName("target_url") val targetUrl: String?,
    @SerializedName("trigger") val trigger: String?
) {
    /**
     * Two Actions are equal only when every property matches, nulls included, so two all-null
     * actions with the same identifier compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (componentActionId != other.componentActionId) return false
        if (identifier != other.identifier) return false
        if (targetUrl != other.targetUrl) return false
        if (trigger != other.trigger) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties contribute 0 to the 31-multiplier hash, keeping hashCode consistent with
        // equals.
        var result = componentActionId?.hashCode() ?: 0
        result = 31 * result + identifier.hashCode()
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        result = 31 * result + (trigger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Action(componentActionId=$componentActionId, identifier=$identifier, targetUrl=$targetUrl, trigger=$trigger)"
    }
}
