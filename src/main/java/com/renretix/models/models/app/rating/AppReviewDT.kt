/*
 * Holds one app review's application name, type, description and flow, with the name read from the
 * application_name key.
 */
package com.renretix.models.models.app.rating

import com.google.gson.annotations.SerializedName

data class AppReviewDT(
    @SerializedName(value = "application_name")
    var applicationName: String? = null,
    var type: String? = null,
    var description: String? = null,
    var flow: String? = null
)
