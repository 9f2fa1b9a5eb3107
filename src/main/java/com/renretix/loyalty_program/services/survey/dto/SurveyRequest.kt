/*
 * Request payload serialized by Gson with snake_case JSON keys, nesting the resource id inside a
 * context object.
 */
package com.renretix.loyalty_program.services.survey.dto

import com.google.gson.annotations.SerializedName

internal data class SurveyRequest(@SerializedName("global_entity_id")
                                  val globalEntityId: String?,
                                  @SerializedName("context")
                                  val contextRequest: ContextRequest,
                                  @SerializedName("source")
                                  val source: String = "PLUS") {
    data class ContextRequest(
        @SerializedName("resource_id")
        val resourceId: String,
    )
}
