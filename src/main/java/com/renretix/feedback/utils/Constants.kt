/*
 * Holds shared string keys: a request header name, an event name, argument and payload keys, an
 * origin value and a language code.
 */
package com.renretix.feedback.utils

internal object Constants {

    /**
     * Same header name as the private copy in FeedbackWebViewClient, so the two must be kept equal
     * if either changes.
     */
    const val PEYA_APP_ORIGIN = "Peya-App-Origin"

    const val CLOSE_EVENT = "CLOSE"

    const val SURVEY_TYPE = "SURVEY_TYPE"
    const val ORDER_ID = "orderId"
    const val BUSINESS_TYPE = "businessType"
    const val ORIGIN = "origin"

    const val MY_ORDERS_ORIGIN = "MIS_PEDIDOS_OPINAR"

    const val EVENT = "event"
    const val PAYLOAD = "payload"
    const val SINGLE_SURVEY = "singleSurvey"
    const val PRESELECTED = "preselected"
    const val COMPLETED = "completed"

    const val ARG_FEEDBACK_DATA = "arg_feedback_data"

    const val ARG_GENERIC_DATA = "arg_generic_data"

    const val ARG_IS_FROM_DEEPLINK = "arg_is_from_deeplink"

    const val LANGUAGE = "es"
}
