/*
 * Gson maps the asap and preorder rule flags, and each stays false when absent.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class DemandRulesResult : WSResult() {

    @SerializedName("asap") var asap: Boolean = false
    @SerializedName("preorder") var preorder: Boolean = false
}
