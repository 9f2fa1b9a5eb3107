/*
 * Holds only the JSON "id" key of a start entry, and id keeps its String.empty() default when Gson
 * finds no such key.
 */
package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class Start(
    @Expose
    @SerializedName("id")
    var id: String = String.empty()
)
