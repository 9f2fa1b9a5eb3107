/*
 * Holds the integer codes for actions, requests, results and dialogs in one singleton so that
 * callers and receivers compare against the same numbers. Every member but one is a compile-time
 * const, so each use inlines its number. The exception is CURRENT_CHOICE, a mutable field that
 * every caller shares. Values are grouped by region comments, not sorted, so the order of
 * declaration says nothing about which numbers are still free.
 */
package com.renretix.baseui.utils

import kotlin.jvm.JvmField

/**
 * Among the const members no value repeats, so a code read back maps to exactly one name. The
 * largest is 203, and the only negative values are the two selection markers. Before adding a
 * code, check every value in the object, because gaps such as 3 and 5 are not grouped together.
 */
object ActivityActions {
    const val GO_TO_ADDRESSES = 2
    const val GO_TO_RESTO_DETAIL = 8
    const val GO_TO_AUTHENTICATION: Int = 10
    const val GO_TO_MY_ADDRESSES: Int = 11
    const val GO_TO_SEARCH_BY_ADDRESSES: Int = 12

    /** The user was in my addresses and decided to add a new address.**/
    const val GO_TO_SEARCH_BY_ADDRESSES_AUX: Int = 133
    /**
     * Numbering resumes at 13 right after the 133 above, one sign that declaration order and
     * numeric order differ throughout.
     */
    const val GO_TO_SELECT_COUNTRY: Int = 13
    const val GO_TO_SELECT_CITY: Int = 14
    const val GO_TO_GPS_CONFIGURATION = 15
    const val GO_TO_MY_ORDERS = 16
    const val GO_TO_MY_FAVORITES = 17
    const val GO_TO_SEARCH_BY_AREA = 18
    const val GO_TO_SEARCH_COUNTRY: Int = 19
    const val GO_TO_MY_ACCOUNT = 20
    /**
     * Listed before RESULT_REQUEST_REGISTER, though its value of 25 is one higher than that
     * constant's 24.
     */
    const val RESULT_ON_NEW_FACEBOOK_INTENT: Int = 25
    const val RESULT_REQUEST_REGISTER: Int = 24
    const val GO_TO_RECOVERY_PASSWORD = 26
    const val GO_REGISTER = 27
    const val GO_LOGIN = 28
    const val RESULT_REQUEST_LOGIN = 29
    const val GO_TO_SETTINGS = 30
    const val REQUEST_NEW_OR_EDIT_ADDRESS = 31
    const val GO_TO_CHANNEL = 32
    const val GO_TO_PASSWORD_RECOVERY_SUCCESS: Int = 33
    @JvmField
    var CURRENT_CHOICE: Int = 34
    const val MULTIPLE_CHOICE: Int = 35
    const val SINGLE_CHOICE: Int = 36
    const val REQUEST_PRODUCT_OPTION = 37
    const val GO_TO_CART: Int = 38
    const val GO_TO_ORDER_REMINDER: Int = 39
    const val GO_TO_REPORT_CITY: Int = 40
    const val GO_TO_CHANGE_EMAIL: Int = 41
    const val GO_TO_CHANGE_PASSWORD: Int = 42
    const val REQUEST_CODE_GALLERY: Int = 44
    const val REQUEST_CODE_TAKE_PICTURE: Int = 45
    const val REQUEST_CODE_CROP_IMAGE: Int = 46
    const val DIALOG_DELIVERY: Int = 47
    const val DIALOG_DELIVERY_TIME = 48
    const val DIALOG_CONTACT_PHONE = 49
    const val DIALOG_PAYMENT_METHOD = 50
    const val DIALOG_NOTES = 51
    const val DIALOG_SMS = 52
    const val DIALOG_DOCUMENT = 53
    const val DIALOG_RESTAURANT_CLOSED = 54
    const val DIALOG_POLL = 55
    const val DIALOG_ERROR = 59
    const val DIALOG_WARNING: Int = 60
    const val DIALOG_FACEBOOK_USER: Int = 61
    const val DIALOG_UNLOG_USER: Int = 62
    const val DIALOG_SELECT_USER_AVATAR: Int = 63
    const val DIALOG_ADDRESS_DELETING: Int = 64
    const val DIALOG_ADDRESS_ALTERNATIVE: Int = 65
    const val DIALOG_ADDRESS_SUGGESTION: Int = 66
    const val DIALOG_GOOGLE_USER: Int = 67
    const val DIALOG_ITEMS: Int = 74
    const val DIALOG_CART_DELETING = 75
    const val GO_TO_MY_STAMPS = 110

    //region Pre order
    const val DIALOG_PRE_ORDER_ADVICE: Int = 78
    /**
     * The pre-order codes run consecutively from 78 to 81.
     */
    const val DIALOG_PRE_ORDER_SERVER_NOT_ACCEPTS: Int = 79
    const val DIALOG_PRE_ORDER_INVALID_DELIVERY_DATE: Int = 80
    const val DIALOG_PRE_ORDER_RESTO_OPENS_LATER: Int = 81

    //endregion

    //region Dialogs from Sequential
    /** First time it will show; when the user came from food cart. Indicates whether the user should enter a new
     * address or choose an existing one.**/
    const val CAME_FROM_CART: Int = 6

    /** User entered from food cart and triggered the action of adding a new address. When opening
     * MyAddresses after adding the address, will show the response dialog and the rest of the sequence of the cart**/
    const val CAME_FROM_CART_GO_TO_MY_ADDRESSES: Int = 7

    /**
     * Negative, so it cannot clash with any of the positive codes declared here; NO_ITEM_SELECTED
     * is the only other value below zero.
     */
    const val HAS_ITEM_SELECTED = -2

    const val NO_ITEM_SELECTED = -1

    //endregion
    const val REQUEST_CART = 9
    const val GO_DELIVERY_PAYMENT_METHODS = 91
    const val GO_ONLINE_PAYMENT_METHODS = 92
    const val DIALOG_VERSIONING: Int = 111

    //region SpreedIntegration
    const val GO_TO_GATEWAY_WEB_VIEW = 105
    /**
     * The SpreedIntegration region mixes values from 104 up to 202 rather than one block, so a new
     * code there cannot be found by counting on from its neighbours.
     */
    const val DIALOG_DELETE_CREDIT_CARD = 104
    const val GO_TO_CREDIT_CARD_CHOOSER: Int = 113
    const val DIALOG_SMS_CHANNEL: Int = 116
    const val RESULT_CHANGE_PAYMENT_METHOD: Int = 126
    const val WEBPAY_SUCCESS = 202
    //endregion

    // region Plus
    const val GO_TO_PLUS_ONBOARDING: Int = 150
    /**
     * The Plus region uses 150, 156 and 159, while codes such as 151, 157 and 158 are declared
     * elsewhere in the object.
     */
    const val GO_TO_PLUS_SUBSCRIBE = 156
    const val GO_TO_PLUS_STATUS = 159
    // end region

    const val GO_TO_REVIEW: Int = 141
    const val PAYMENT_METHOD_DIALOG = 136
    const val GO_TO_USER_NOTIFICATIONS: Int = 117

    const val GO_TO_COURIER_FORM = 201
    const val GO_TO_FEEDBACK_REVIEW = 203

    const val GO_TO_VEWVIEW: Int = 140
    const val GO_TO_LOCATION_MAP = 103
    const val GO_TO_ERROR503: Int = 101


    /**
     * The exit code is declared after the entry code but has the lower value, 162 against 163.
     */
    const val GO_TO_JOKER: Int = 163
    const val GO_TO_JOKER_EXIT: Int = 162
    const val INIT_SPREEDLY_FLOW: Int = 164

    const val DIALOG_VOUCHER_PAYMENT_METHOD_ERROR = 124
    const val DIALOG_VOUCHER_ERROR = 123
    const val DIALOG_EXCHANGE_VOUCHER: Int = 122

    const val GO_TO_MY_COUPONS: Int = 134
    const val GO_TO_NEW_FEED: Int = 138
    const val GO_TO_MENU: Int = 137

    const val GO_TO_ONBOARDING_LAUNCHER: Int = 151
    const val GO_TO_DEEPLINK: Int = 148
    const val DIALOG_APP_INIT: Int = 129

    const val GO_TO_SWIMLANE: Int = 144
    const val GO_ONLINE_CATEGORY_ERROR: Int = 130
    const val GO_TO_REPEAT_ORDER_DETAIL: Int = 131
    const val GO_TO_SEARCH_ACTIVITY: Int = 165
    const val GO_TO_PLUS_REQUIRED_FIELD: Int = 158
    const val DIALOG_SIMPLE_DROPDOWN: Int = 149
    const val DIALOG_SUBSTITUTION: Int = 152
    /**
     * This is the smallest positive code in the object; GO_TO_CHECK_OUT_DIRECTLY at 4 is the next
     * above it among the low values.
     */
    const val MODIFY_MENU_PRODUCT: Int = 1

    const val GO_TO_PLUS_CARD_LIST: Int = 157

    const val GO_TO_SUBSCRIPTION = 153
    const val GO_TO_CHECK_OUT_DIRECTLY: Int = 4

    const val GO_TO_SUBSCRIBED_ALLIANCE = 160
    const val GET_PAYMENT_METHODS = 142
    const val GET_PAYMENT_METHOD_REQUIRED_FIELD = 143
    const val GO_TO_VERTICAL = 146
    const val RESULT_GO_TO_DELIVERY_PAYMENT: Int = 118
    const val RESULT_CONTINUE_WITHOUT_VOUCHER: Int = 125
    const val GO_CARD_FORM = 96
    const val GO_TO_SUBSCRIPTION_DOCUMENTS = 154

    const val DIALOG_WEBPAY_CONFIRMATION = 95
    const val DIALOG_STAMPS_ONBOARDING = 108
    const val DIALOG_STAMPS_FREE_ORDER: Int = 109
    const val DIALOG_MANDATORY_ADDRESS: Int = 106
    /**
     * The 200 to 203 block is spread over several places in the object: the courier form, the
     * feedback review, webpay success and this code.
     */
    const val GO_TO_PHONE_VALIDATION = 200

    const val RESULT_OK_ADD_CARD_MERCADOPAGO = 120
    const val RESULT_EMAIL_VALIDATION_ERROR = 167

    const val REQUEST_CODE_DROP_OFF_NOTES = 161
    const val GO_REGISTER_WITH_EMAIL_VALIDATION = 166
    /**
     * At 168 this is the highest value below the 200 block, and 167 and 166 sit just above it in
     * the file.
     */
    const val REGISTER_LAST_STEP = 168
}
