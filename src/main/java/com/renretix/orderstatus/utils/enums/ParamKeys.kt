/*
 * Three parameter keys, each holding a camelCase key string.
 */
package com.renretix.orderstatus.utils.enums

enum class ParamKeys(val value: String) {
    SURVEY_ID("surveyId"),
    RESOURCE_ID("resourceId"),
    SHOW_OPINION("showOpinion")
}
