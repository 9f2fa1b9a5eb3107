package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * Server answer with the terms and conditions of a loyalty program.
 */
class ProgramTermsResult : WSResult() {
    @SerializedName("termsCondition")
    var termsCondition: String? = null
}
