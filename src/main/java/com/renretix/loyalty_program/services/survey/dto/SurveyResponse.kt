package com.renretix.loyalty_program.services.survey.dto

import qm.b_2

/**
 * Reads the camelCase key "resourceId", unlike the request's "resource_id".
 */
internal data class SurveyResponse(
    @b_2("resourceId")
    val resourceId: String,
)
