/*
 * Gson maps one section entry, the element type of GetSecondLayerSectionsResult. Unlike the
 * category entry, it does not extend WSResult, and its mutable fields keep their initial values
 * when keys are absent.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName

class GetSecondLayerSectionResult {
    @SerializedName("hasChildren") var hasChildren: Boolean = false
    @SerializedName("id") var id: Int = 0
    @SerializedName("index") var index: Int = 0
    @SerializedName("parentId") var parentId: Int = 0
    @SerializedName("requiresAgeCheck") var requiresAgeCheck: Boolean = false
    @SerializedName("totalProducts") var totalProducts: Int = 0
    @SerializedName("name") var name: String = ""
    @SerializedName("image") var image: String = ""
}
