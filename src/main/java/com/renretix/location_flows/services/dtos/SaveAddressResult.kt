/*
 * Web-service result carrying the saved address id, which is null until set.
 */
package com.renretix.location_flows.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

data class SaveAddressResult(
    @SerializedName("id")
    var id: Long? = null
) : WSResult()
