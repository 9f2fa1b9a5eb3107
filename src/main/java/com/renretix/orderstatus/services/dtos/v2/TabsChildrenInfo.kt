/*
 * Pairs a tab index with a mutable list of component identifiers.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class TabsChildrenInfo(
    @SerializedName("index") val index: Int,
    @SerializedName("component_identifiers") val componentIdentifiers: MutableList<String> = mutableListOf()
)
