/*
 * Gson-mapped reply to an email check; valid holds the verdict.
 */
package com.renretix.models.results.auth

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse (

    @SerializedName("valid") var valid : Boolean

)
