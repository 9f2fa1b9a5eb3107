/*
 * Shared string keys, event names, trace names and an origin tag for the vertical search module.
 * The event names are grouped with the payload keys and with the script builder that dispatches
 * events by name.
 */
package com.renretix.vertical_search.utils

internal const val TRACE_NAME = "VerticalSearchTrace"
internal const val TRACE_PARAM_SUCCESS = "success"

internal const val KEY_EVENT = "event"
internal const val KEY_PAYLOAD = "payload"

internal const val ORIGIN_VERTICAL_SEARCH = "vertical_search"

internal const val EVENT_AGE_VALIDATION = "requireAgeCheck"
internal const val EVENT_AGE_VALIDATED = "@verticalSearch:ageValidated"
internal const val EVENT_GO_BACK = "goBack"
internal const val EVENT_PRODUCT_CLICKED = "productClicked"
internal const val EVENT_RENDER_DONE = "renderDone"

internal const val NO_ANIM_CODE = 0
