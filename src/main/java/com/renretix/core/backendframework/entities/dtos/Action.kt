/*
 * Server action mapped by Gson from the identifier, target_url and trigger keys; the identifier's
 * constructor default is NAVIGATE.
 */
package com.renretix.core.backendframework.entities.dtos

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("identifier")
    var identifier: ActionType = ActionType.NAVIGATE,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("trigger")
    val trigger: String?
)
