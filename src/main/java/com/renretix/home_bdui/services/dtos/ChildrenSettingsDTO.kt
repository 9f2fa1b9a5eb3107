/*
 * Gson target for a list's "columns" count, left null when the key is absent.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName

class ChildrenSettingsDTO(
    @SerializedName(value = "columns") val childSize: Int?,
)
