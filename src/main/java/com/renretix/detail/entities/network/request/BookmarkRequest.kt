/*
 * Carries an entity type and entity id, as strings, for a bookmark call, serialized by Gson.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

data class BookmarkRequest(
    @SerializedName("entityType")
    val entityType: String,
    @SerializedName("entityId")
    val entityId: String,
)
