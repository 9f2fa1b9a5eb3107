package com.renretix.loyalty_program.services.survey.dto

import qm.b_2

/**
 * Keys come from the annotations and are snake_case. source is "PLUS" unless the caller passes
 * another value.
 */
internal data class SurveyRequest(@b_2("global_entity_id")
                                  val globalEntityId: String?,
                                  @b_2("context")
                                  val contextRequest: ContextRequest,
                                  @b_2("source")
                                  val source: String = "PLUS") {
    data class ContextRequest(
        @b_2("resource_id")
        val resourceId: String,
    )
}
