package com.renretix.useraccount.v2.delivery.phoneValidation

/**
 * The v2 phone validation's navigation events: the view model posts each one's [code] in a
 * NavigationEvent, and the phone sign-in and code screens switch on it.
 */
enum class Navigation(val code: Int) {
    SEND_MSG_SUCCESS(1),
    RESEND_MSG_SUCCESS(2),
    SEND_MSG_ERROR_GENERIC(3),
    SEND_MSG_ERROR_INVALID(4),
    CODE_RESET(5),
    CODE_ERROR_409(6),
    CODE_ERROR_412(7),
    CODE_ERROR_500(8),
    GENERIC_ERROR(9),
    ON_LOGIN_SUCCESS(10),
    ON_NON_ASSOCIATED_USER(11),
    ON_LOAD_COUNTRIES_FAILED(12),
    OPEN_USER_COUNTRY_SELECTION(13),
    PHONE_MOBILE_COUNTRY_SELECTION(14),
    OMIT(15)
}
