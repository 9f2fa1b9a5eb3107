/*
 * Carries the plans count that Gson reads from the JSON field "count".
 */
package com.renretix.loyalty_program.services.plans.dtos

import com.google.gson.annotations.SerializedName

data class GetPlansResponse(@SerializedName("count") val count: Int)
