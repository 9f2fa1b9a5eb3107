/*
 * Gson model holding a single sub-prompt id, serialized as "id" and defaulting to empty.
 */
package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

class SubPrompt(
    @SerializedName("id")
    @Expose
    var id: String = String.empty()
)
