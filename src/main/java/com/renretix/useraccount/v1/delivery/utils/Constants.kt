/*
 * String constants shared by the tracking handlers: event names passed to
 * TrackingManager.createEvent, property keys used in the maps sent with each event, and fixed
 * property values. Event names are mostly snake_case while property keys are camelCase. The
 * handlers send these strings unchanged, so editing a value changes what gets sent, not just a
 * local name.
 */
package com.renretix.useraccount.v1.delivery.utils

// Constants for Analytics

const val HOME = "home"
const val STARTPAGE = "startpage"
const val LOGOUT = "logout"
/**
 * Used as a prefix when error lists are joined, so the list ["a", "b"] becomes "empty:a,b" and an
 * empty list becomes just "empty:". The prefix is added whatever the list holds.
 */
const val EMPTY = "empty:"
/**
 * Used as a LOGIN_TYPE value on success and as an AUTHENTICATION_TYPE value on failure, as is
 * GOOGLE.
 */
const val FACEBOOK = "facebook"
const val MY_ACCOUNT = "my_account"
/**
 * Default screenType for screenOpened in both tracking handlers.
 */
const val USER_ACCOUNT = "user_account"
const val PHONE = "phone"
const val SIGN_UP_START = "SignUpStart"
const val REVIEW_LOADED = "review_loaded"
const val FACEBOOK_CLICKED = "facebook_clicked"
const val GOOGLE_CLICKED = "google_clicked"
const val LOGIN_SIGNUP_LOADED = "login_signup_loaded"
const val FACEBOOK_GOOGLE_LOGIN = "facebook_google_login"
const val SIGN_UP_FORM = "SignUpForm"
const val LOGIN_BY_EMAIL = "LoginByEmail"
const val LOGIN_STARTED = "login_started"
const val REGISTER_STARTED = "register_started"

/**
 * Key under which landingLoaded and the Facebook and Google click events send where a flow began.
 * loginStarted and registrationStarted send their origin under START_POINT instead.
 */
const val ORIGIN = "origin"
/**
 * Sent with a nullable Long by the login, registration and logout events, but with a String by
 * forgotPasswordLoaded.
 */
const val USER_ID = "userId"
const val CLICK_LOCATION = "clickLocation"
const val CLICK_LOCATION_BUTTON = "button"
const val LOGIN_TYPE = "loginType"
const val LOGIN_ERROR_MESSAGE = "loginErrorMessage"
const val AUTHENTICATION_TYPE = "authenticationType"
const val AUTHENTICATION_ERROR_MESSAGE = "authenticationErrorMessage"
const val FORGOT_PASSWORD_CLICKED = "forgot_password_clicked"
const val FORGOT_PASSWORD_LOADED = "forgot_password_loaded"
const val USER_HASH = "hash"
const val SHOP_ID = "shopId"
const val LOADING_TYPE = "loadingType"
const val LAYOUT = "layout"
const val START_POINT = "startPoint"
const val SCREEN_NAME = "screenName"
/**
 * Doubles as the LOGIN_TYPE value for email login and as the fixed REGISTRATION_TYPE value in both
 * failed-registration events.
 */
const val EMAIL = "email"
const val REGISTER = "register"
const val PHONE_AUTH_ORIGIN = "phoneAuthOrigin"
const val PHONE_AUTH_ERROR_MESSAGE = "phoneAuthErrorMessage"
const val LOGIN_FAILED = "login_failed"
const val LOGIN_SUCCEEDED = "login_succeeded"
const val AUTHENTICATION_FAILED = "authentication_failed"
const val LOGIN_BLOCKED = "login_blocked"
const val EMAIL_REGISTER_TYPE = "emailRegisterType"
const val REGISTRATION_TYPE = "registrationType"
const val REGISTRATION_ERROR_MESSAGE = "registrationErrorMessage"
const val REGISTER_FAILED = "register_failed"
const val REGISTER_COMPLETED = "register_completed"
const val SCREEN_OPENED = "screen_opened"
const val SCREEN_TYPE = "screenType"
const val USER_EMAIL = "userEmail"
const val LOGIN_SIGNUP_CLICKED = "login_signup_clicked"

/**
 * The two values of LOADING_TYPE, chosen by landingLoaded's automatically flag.
 */
const val AUTOMATICALLY = "automatically"
const val MANUALLY = "manually"
const val NOT_SET = "(not set)"

const val LINK_LOGIN = "link_login"
const val OTHER = "other"
const val CHECKOUT = "checkout"
const val TERMS = "terms"

const val IS_EDITING_PHONE = "is_editing_phone"

// Phone validation GA tracking
const val VALIDATE_PHONE = "validate_phone_"
const val CART = "cart"
const val PHONE_VALIDATION_ERROR_MESSAGE = "phoneValidationErrorMessage"
const val PHONE_VALIDATION_TYPE = "phoneValidationType"
const val RETRY_CHANGE_NUMBER = "retry_change_number"
const val PHONE_VALIDATION_VARIATION = "phoneValidationVariation"
const val PHONE_VALIDATION_ORIGIN = "phoneValidationOrigin"


//Email validation event
const val EMAIL_VALIDATION_SENT = "email_validation_sent"
const val EMAIL_VALIDATION_RESENT = "email_validation_resent"
const val EMAIL_VALIDATION_COMPLETED = "email_validation_completed"
const val EMAIL_VALIDATION_FAILED = "email_validation_failed"
const val EMAIL_VALIDATION = "EmailValidation"
/**
 * Sole property key sent with the four email validation events.
 */
const val EMAIL_VALIDATION_ORIGIN = "mailValidationOrigin"


//Phone validation event
const val PHONE_VALIDATION_STARTED = "phone_validation_started"
const val PHONE_VALIDATION_SENT = "phone_validation_sent"
const val PHONE_VALIDATION_RESENT = "phone_validation_resent"
const val PHONE_VALIDATION_COMPLETED = "phone_validation_completed"
const val PHONE_VALIDATION_FAILED = "phone_validation_failed"



//Phone validation screens
const val VERIFICATION_CODE = "code"
const val PHONE_VALIDATION_INSERT_CODE = "phone_validation_insert_code"
const val PHONE_OTHER_LOGIN = "phone_other_login"
const val SMS = "sms"
const val WHATSAPP = "whatsapp"
const val SMS_WHATSAPP = "sms_whatsapp"

//Edit validated phone
const val EDIT_VALIDATED_PHONE = "edit_validated_phone"

//Screen and modal view
const val MODAL_LOADED = "modal_loaded"
const val COUNTRY_PREFIX = "countryPrefix"
const val LOGIN_PREVIEW = "LoginPreview"
const val EMAIL_VALIDATION_SPINNER = "EmailValidationSpinner"
const val MODAL_CLOSED = "modal_closed"
const val MODAL_TYPE = "modalType"
const val OMIT = "omit"
const val CONTINUE = "continue"
const val NO = "no"
const val APP_DOMAIN = "app_domain"
const val ACTION = "action"
const val MY_ACCOUNT_NEW = "my_account_new"
const val MY_ACCOUNT_EDIT = "my_account_edit"
const val MY_ACCOUNT_VALIDATE = "my_account_validate"
const val GOOGLE = "google"

const val REGISTRATION_CONTROL = "control"
const val REGISTRATION_EMAIL_VALIDATION = "email_validation"
