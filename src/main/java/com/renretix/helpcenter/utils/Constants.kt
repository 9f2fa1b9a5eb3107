/*
 * Shared keys, formats, bounds and codes for the help center module. Some are read by the wrapper,
 * flags and utils below: the id bounds, zero and minutes values, date formats, brand, language and
 * default survey days.
 */
package com.renretix.helpcenter.utils

object Constants {

    const val HOST_IS_READY = "HOST_IS_READY"

    /**
     * Date pattern used by HelpCenterUtils.parseDate to read day-first dates.
     */
    const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
    /**
     * Time-of-day pattern used to record the open time and to measure the time until close.
     */
    const val STANDARD_TIME_FORMAT = "HH:mm:ss"

    /**
     * Exclusive upper bound for Random.nextLong in HelpCenterContextWrapper.getUserId, so the
     * largest generated id is 9999999999999998.
     */
    const val HIGHEST_16_DIGIT = 9999999999999999
    /**
     * Inclusive lower bound of the random user id, which keeps every generated id at exactly 16
     * digits.
     */
    const val LOWEST_16_DIGIT = 1000000000000000

    /**
     * An order id equal to this is treated the same as a missing order id.
     */
    const val LONG_ZERO_VALUE = 0L

    /**
     * Divisor that turns the selected country's time offset into whole hours.
     */
    const val MINUTES_IN_HOUR = 60

    /**
     * Starting value for HelpCenterFlagsRepository.showSurveyDays.
     */
    const val DEFAULT_DAYS_VALUE = 7

    const val APP_VERSION_TAG = "Android_v"
    const val BRAND_RENRETIX = "RenreTix"
    const val ORDER_ID = "ORDER_ID"
    const val CASE_ID = "CASE_ID"
    const val PUSH = "push"
    const val OS_ORIGIN = "order-status"
    const val ORIGIN = "ORIGIN"
    const val HELPCENTER_ORIGIN = "helpcenter"
    const val IS_HELPCENTER_FULL_SCREEN = "isHelpcenterFullScreen"
    const val REQUEST_SELECT_FILE = 13
    const val CAMERA_REQUEST_CODE = 113
    const val CAMERA_PHOTO_PATH_POSTFIX = "file:"
    const val PHOTO_NAME_POSTFIX = "JPEG_"
    const val PHOTO_FORMAT = ".jpg"
    const val IMAGE_PATH = "CameraImagePath"
    const val INTENT_FILE_TYPE = "image/*"
    const val TITLE = "title"

    const val PREFIX_MAIL_URL = "mailto:"
    const val PREFIX_SMS_URL = "sms:"
    const val PREFIX_TEL_URL = "tel:"

    const val ORDER_ID_DEEPLINK_PARAM = "order_id"
    const val CASE_ID_DEEPLINK_PARAM = "case_id"
    const val ORIGIN_PARAM = "origin"
    const val BRIDGE_PARAM = "bridge"

    const val URL = "url"

    const val RENRETIX_SCHEME = "renretix://"

    const val INTERCEPTOR_FILE = "helpcenter_interceptor.js"
    const val RECORDER_INTERFACE = "recorder"
    const val BRIDGE_INTERFACE = "hcAndroidBridgeEntry"

    const val PREF_CSAT_SURVEY_GLOBAL_ENTITY = "pref_csat_survey_global_entity"
    const val PREF_CSAT_SURVEY_DAYS = "pref_csat_survey_days"
    const val PREF_CSAT_SURVEY_DEFLECTION = "pref_csat_survey_deflection"
    const val PREF_CSAT_SURVEY_SESSION = "pref_csat_survey_session"

    const val CSAT_TITLE = "Antes de irte"

    const val SUPPRTED_MESSAGE_TYPES = "supportedMessageTypes"
    const val MESSAGE_TYPE = "type"
    const val MESSAGE_PAYLOAD = "payload"
    const val MESSAGE_ID = "id"
    const val BRIDGE_MESSAGE = "BRIDGE_MESSAGE"

    const val HELPCENTER_URL_SERVICE = "HELPCENTER_URL_SERVICE"
    const val HELPCENTER_INIT_STARTED = "HELPCENTER_INIT_STARTED"
    const val HELPCENTER_INIT_FAILED = "HELPCENTER_INIT_FAILED"
    const val HELPCENTER_ASKS_FOR_SHUTDOWN = "HELPCENTER_ASKS_FOR_SHUTDOWN"

    /**
     * Seeds HelpCenterFlagsRepository.invalidCRRList.
     */
    const val INVALID_CCR = "3G.7"
    /**
     * Sent as the request language whatever the device locale is.
     */
    const val FORCE_LANGUAGE = "es"
}
