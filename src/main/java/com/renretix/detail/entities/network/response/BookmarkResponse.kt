/*
 * Carries the entity id from a bookmark response, mapped by Gson.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName

data class BookmarkResponse(@SerializedName("entityId")
val entityId: String )
