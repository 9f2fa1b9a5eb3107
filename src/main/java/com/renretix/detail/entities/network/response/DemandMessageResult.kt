/*
 * Gson maps a demand message's title and description, and both keep their String.empty() defaults
 * when a key is absent.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.results.WSResult

class DemandMessageResult : WSResult() {

    @SerializedName("title") var title: String = String.empty()
    @SerializedName("description") var description: String = String.empty()
}
