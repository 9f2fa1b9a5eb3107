/*
 * Holds the app's shared compile-time constants: layout type names, two-letter country codes, card
 * brand keys and display names, payment UI types, delivery types, server error and voucher codes,
 * date patterns, tracking keys, deep-link parameter names and sort options. No code here keeps
 * state or runs logic. Each const val is inlined by the Kotlin compiler wherever it is read, so
 * after changing a value, the code that reads it must be rebuilt. Several entries share a value
 * under different names, so a comparison against one also matches the other.
 */
package com.renretix.models.utils

/**
 * Being an object, it has a single instance. Its const members compile to static fields, so Java
 * callers can read them directly without going through INSTANCE.
 */
object ConstantValues {

    // --------- TYPES ----------//
    const val BOTTOM = "bottom"
    /**
     * These values are lowercase, and String == is case-sensitive, so only the exact lowercase
     * spelling matches.
     */
    const val LIST = "list"
    const val MIDDLE = "middle"
    const val NONE = "none"
    const val TOP = "top"
    const val BUTTON = "button"

    const val PROMOTIONS = "promotions"

    // --------- CODES ----------//
    const val ARGENTINA_CODE = "ar"
    /**
     * The country codes are lowercase and two letters long. COLOMBIA_CODE shares its value with
     * COUNTRY further down.
     */
    const val BOLIVIA_CODE = "bo"
    const val CHILE_CODE = "cl"
    const val COLOMBIA_CODE = "co"
    const val COSTA_RICA_CODE = "cr"
    const val ECUADOR_CODE = "ec"
    const val EL_SALVADOR_CODE = "sv"
    const val PANAMA_CODE = "pa"
    const val PARAGUAY_CODE = "py"
    const val PERU_CODE = "pe"
    const val REPUBLICA_DOMINICANA_CODE = "do"
    const val URUGUAY_CODE = "uy"
    const val USA_CODE = "us"

    // --------- API CONSTANTS ---------

    const val ALL = "all"
    const val NAME = "name"
    /**
     * Kotlin's split with a String delimiter treats this character literally, but inside a Regex
     * it is the alternation operator and must be escaped.
     */
    const val SEP = "|"

    // HEADERS
    const val BEARER = "Bearer "
    /**
     * The BEARER value above keeps its trailing space, so joining it directly with a token gives
     * "Bearer " followed by the token, with no extra separator needed.
     */
    const val ANDROID = "android"

    // CARDS TYPES
    const val CARD_TYPE_AMERICAN_EXPRESS = "AMERICAN_EXPRESS"
    /**
     * These are upper-case type keys. Every brand here except CARD_TYPE_UNKNOWN has a matching
     * *_CARD_NAME entry below.
     */
    const val CARD_TYPE_ARGENCARD = "ARGENCARD"
    const val CARD_TYPE_CABAL = "CABAL"
    const val CARD_TYPE_DINERS = "DINERS"
    const val CARD_TYPE_ELO = "ELO"
    const val CARD_TYPE_HIPERCARD = "HIPERCARD"
    const val CARD_TYPE_MASTERCARD = "MASTERCARD"
    const val CARD_TYPE_NARANJA = "NARANJA"
    const val CARD_TYPE_NATIVA = "NATIVA"
    const val CARD_TYPE_NEVADA = "NEVADA"
    const val CARD_TYPE_UNKNOWN = "UNKNOWN"
    const val CARD_TYPE_VISA = "VISA"

    // CARDS NAMES
    const val DINERS_CARD_NAME = "Diners"
    /**
     * The display names use mixed case. AMEX_CARD_NAME has a space where its type key has an
     * underscore, so case changes alone cannot turn a type key into its name.
     */
    const val ELO_CARD_NAME = "Elo"
    const val MASTERCARD_CARD_NAME = "Mastercard"
    const val VISA_CARD_NAME = "Visa"
    const val ARGENCARD_CARD_NAME = "Argencard"
    const val NATIVA_CARD_NAME = "Nativa"
    const val NARANJA_CARD_NAME = "Naranja"
    const val NEVADA_CARD_NAME = "Nevada"
    const val CABAL_CARD_NAME = "Cabal"
    const val HIPERCARD_CARD_NAME = "Hipercard"
    const val AMEX_CARD_NAME = "American Express"

    // EDENRED CONSTANTS
    const val EDENRED_ALIMENTACION_CODE = 615
    /**
     * The two Edenred codes are Int values, unlike the string codes elsewhere, so they can only be
     * compared with numeric ids.
     */
    const val EDENRED_RESTAURANT_CODE = 616
    const val EDENRED_RESTAURANT_TICKET = "Ticket Restaurant"
    /**
     * The leading '#' is part of the value and must be present for an exact match.
     */
    const val EDENRED_SUCCESS = "#edenred"

    // PAYMENT METHODS UI TYPES
    object PaymentMethodUiType {
        /**
         * These are read as ConstantValues.PaymentMethodUiType.UI_TYPE_X. UI_TYPE_CABAL holds the
         * same text as CARD_TYPE_CABAL, so the text alone cannot tell the two groups apart.
         */
        const val UI_TYPE_CREDITEL = "CREDITEL"
        const val UI_TYPE_CASH = "CASH"
        const val UI_TYPE_DECIDIR = "DECIDIR"
        const val UI_TYPE_OCA = "OCA"
        const val UI_TYPE_PASSCARD = "PASSCARD"
        const val UI_TYPE_CARD = "CARD"
        /**
         * This value is ONLINE, and UI_TYPE_WEBPAY_ONECLICK below holds ONECLICK. Neither value
         * can be derived from its constant name.
         */
        const val UI_TYPE_MERCADO_PAGO = "ONLINE"
        const val UI_TYPE_INGENICO = "INGENICO"
        const val UI_TYPE_ANDA = "ANDA"
        const val UI_TYPE_WEBPAY_ONECLICK = "ONECLICK"
        const val UI_TYPE_SPREEDLY = "SPREEDLY"
        const val UI_TYPE_VISA_NET = "VISA_NET"
        const val UI_TYPE_MASTERCARD_UY = "MASTERCARD_UY"
        const val UI_TYPE_CREDITOS_DIRECTOS = "CREDITOS_DIRECTOS"
        const val UI_TYPE_TICKET = "TICKET"
        const val UI_TYPE_CABAL = "CABAL"
        const val UI_TYPE_EDENRED = "EDENRED"
    }

    // DELIVERY TYPES
    const val DELIVERY_TYPE_DELIVERY = "DELIVERY"
    const val DELIVERY_TYPE_PICK_UP = "PICK_UP"
    /**
     * DELIVERY_TYPE_ALL is upper case, while ALL above is lowercase, so the two never compare
     * equal.
     */
    const val DELIVERY_TYPE_ALL = "ALL"

    const val HORAS = "horas"
    /**
     * The leading space lets a number be joined directly, so "30$MIN" reads "30 min". H below has
     * no space, so "1$H" reads "1h".
     */
    const val MIN = " min"
    const val DELIVERY_NO_TIME = "No Time"
    const val H = "h"
    const val CURRENCY_CODE = "currencyCode"
    const val MAX_LAYOUT = 3
    const val CASH_MANDATORY = "cash mandatory"
    const val IS_WEBPAY = "is webpay"
    const val BROADCAST = "broadcast"
    const val SCROLL_DURATION = 1500
    const val PAYMENT_CHECKOUT_CARD_HEIGHT = 20
    const val GO_TO_CHECKOUT = "go to checkout"

    // BRANDED
    const val SALES_AREA = "salesArea"
    const val BRANDED_SHELVE_INFO = "brandedShelveInfo"
    const val BANNER_BRANDED = "bannerBranded"
    /**
     * This is an Int channel id, as is CONNECT_MILES_CHANNEL_ID further down.
     */
    const val EXPRESS_CHANNEL_ID = 2
    const val RESTAURANT_COUPON = "cupon"

    // ERROR CODES
    const val BAD_CARD_NUMBER = "BAD_CARD_NUMBER"
    const val BAD_DATE = "BAD_DATE"
    const val BAD_SECURITY_CODE = "BAD_SECURITY_CODE"
    const val INVALID_COUNTRY = "INVALID_COUNTRY"
    const val BAD_OTHER = "BAD_OTHER"
    const val FAILURE = "FAILURE"

    // Stamps
    const val VOUCHER_INSUFFICIENT_AMOUNT = "VOUCHER_INSUFFICIENT_AMOUNT"
    /**
     * Most voucher values keep the VOUCHER_ prefix. VOUCHER_NO_CODE, VOUCHER_NO_AMOUNT,
     * VOUCHER_CODE_BLANK and VOUCHER_AMOUNT_LESS_THAN_ZERO do not, so match on the value, not the
     * name.
     */
    const val VOUCHER_CODE_REDEEMED = "VOUCHER_CODE_REDEEMED"
    const val VOUCHER_INACTIVE = "VOUCHER_INACTIVE"
    const val VOUCHER_NO_CODE = "NO_CODE"
    const val VOUCHER_NO_AMOUNT = "NO_AMOUNT"
    const val VOUCHER_PREMATURE = "VOUCHER_PREMATURE"
    const val VOUCHER_CODE_BLANK = "CODE_BLANK"
    const val VOUCHER_RESTAURANT_NOT_INCLUDED = "VOUCHER_RESTAURANT_NOT_INCLUDED"
    const val VOUCHER_USE_ALLOCATION_EXCEEDED = "VOUCHER_USE_ALLOCATION_EXCEEDED"
    const val VOUCHER_REJECTED_BY_CONDITION = "VOUCHER_REJECTED_BY_CONDITION"
    const val VOUCHER_AMOUNT_LESS_THAN_ZERO = "AMOUNT_LESS_THAN_ZERO"
    const val VOUCHER_NOT_EXIST = "VOUCHER_NOT_EXIST"
    const val VOUCHER_OUTDATED = "VOUCHER_OUTDATED"
    const val STAMPS_FAIL = "STAMPS_FAIL"
    const val VOUCHER_NOT_FOUND = "VOUCHER_NOT_FOUND"
    const val VOUCHER_PAYMENT_METHOD_NOT_SUPPORTED = "VOUCHER_PAYMENT_METHOD_NOT_SUPPORTED"
    /**
     * This is an Int count among string codes.
     */
    const val STAMP_DAYS_BEFORE_EXPIRATION = 30
    const val STAMP_STATE_ABANDONED = "ABANDONED"

    /**
     * This holds the same value as ERROR_INSUFFICIENT_FUNDS below. In a when over both, the first
     * branch listed takes the value.
     */
    const val INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS"
    const val TRUST_SCORE_ERROR = "TRUST_SCORE_ERROR"
    const val MISSING_RESTAURANT_CONFIG = "MISSING_RESTAURANT_CONFIG"
    const val ERROR_PREORDER_TIME_SLOT_FULL = "ERROR_PREORDER_TIME_SLOT_FULL"
    const val CUSTOM_SERVICE_ERROR = "CUSTOM_SERVICE_ERROR"
    const val RST_NO_PREORDER = "RST_NO_PREORDER"
    const val RST_NOT_ONLINE = "RST_NOT_ONLINE"
    const val RST_CLOSED = "RST_CLOSED"
    const val RST_OPENS_LATER = "RST_OPENS_LATER"
    const val ORDER_INVALID_DATA = "ORDER_INVALID_DATA"
    /**
     * This string is distinct from VOUCHER_INSUFFICIENT_AMOUNT and matches only its own exact
     * spelling.
     */
    const val INSUFICIENT_AMOUNT = "INSUFICIENT_AMOUNT"
    const val ORD_INVALID_DELIVERY_DATE = "ORD_INVALID_DELIVERY_DATE"

    // Exception & errors codes
    const val PAYMENTS_ERROR = "PAYMENTS_ERROR"
    const val PROVIDER_ERROR = "PROVIDER_ERROR"
    const val NOT_AUTHORIZED = "NOT_AUTHORIZED"

    const val NOT_FOUND = "NOT_FOUND"
    const val SUCCESS = "SUCCESS"
    /**
     * The value reverses the name's word order, and ERROR_BILLING_INFO drops the ERROR_ prefix.
     */
    const val ERROR_INTERNAL = "INTERNAL_ERROR"
    const val ERROR_BILLING_INFO = "BILLING_INFO"

    // ERRORS
    const val ERROR_PLAN_ID = "PLAN_ID"
    const val ERROR_INVALID_CARD = "INVALID_CARD"
    const val ERROR_EXPIRED_CARD = "EXPIRED_CARD"
    const val ERROR_BLOCKED_CARD = "BLOCKED_CARD"
    const val ERROR_MISSING_PARAMS = "MISSING_PARAMS"
    const val ERROR_INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS"
    const val ERROR_PAYMENT = "PAYMENT"
    const val ERROR_SUBSCRIPTION = "SUBSCRIPTION"
    const val ERROR_HIGH_RISK = "HIGH_RISK"
    const val ERROR_LOW_RISK = "LOW_RISK"
    const val USR_NOT_EXISTS = "USR_NOT_EXISTS"

    // SIGN UP
    const val USR_INVALID_EMAIL = "USR_INVALID_EMAIL"
    const val USR_INVALID_MOBILE = "USR_INVALID_MOBILE"
    const val USR_INVALID_IDENTITYCARD = "USR_INVALID_IDENTITYCARD"
    const val USR_INVALID_PASSWORD = "USR_INVALID_PASSWORD"
    const val USR_REPEAT_PASSWORD = "USR_REPEAT_PASSWORD"
    const val USR_INVALID_CREDENTIALS = "USR_INVALID_CREDENTIALS"
    const val USR_GOOGLE = "USR_GOOGLE"
    const val USR_FACEBOOK = "USR_FACEBOOK"
    const val USR_FACEBOOK_NO_MAIL = "USR_FACEBOOK_NO_MAIL"
    const val USR_INCORRECT_PASSWORD = "USR_INCORRECT_PASSWORD"
    const val USR_EXISTING_EMAIL = "USR_EXISTING_EMAIL"
    const val PHONE_ALREADY_ASSIGNED = "PHONE_ALREADY_ASSIGNED"
    const val ACCOUNT_ALREADY_ASSOCIATED = "ACCOUNT_ALREADY_ASSOCIATED"
    const val ACCOUNT_NO_FOUND = "ACCOUNT_NO_FOUND"

    const val RVW_CANT_REVIEW = "RVW_CANT_REVIEW"

    // Push Notification channels and fields
    const val PUSH_CONFIRMATION = "Confirmation"
    const val PUSH_REJECTION = "Rejection"
    const val PUSH_LOGISTICS = "Logistics"
    const val PUSH_REVIEW = "Review"

    /**
     * The values of OWN_DELIVERY and ONLINE_PAYMENT do not repeat their names. ONLINE_PAYMENT uses
     * a hyphen.
     */
    const val OWN_DELIVERY = "tracking"
    const val ONLINE_PAYMENT = "pago-online"

    const val ORDER_TYPE_LOGISTIC = "LOGISTIC"

    /**
     * This pattern puts the month first. Its output is always 10 characters: 2 + 1 + 2 + 1 + 4.
     */
    const val DATE_FORMAT = "MM/dd/yyyy"
    /**
     * The quoted 'T' and 'Z' are literals, so Z is matched as text and not parsed as a zone
     * offset. The output is 20 characters: 4-2-2 for the date, T, 2:2:2 for the time, then Z.
     */
    const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * In DateTimeFormatter patterns, cccc is the standalone full weekday name, d is the day of
     * month, MMM is the short month and HH:mm is 24-hour time. The separator is not a pattern
     * letter, so it is printed as is.
     */
    const val DATE_FORMAT_ORDER_REVIEW = "cccc d MMM ۰ HH:mm"
    const val PERCENTAGE = "%"
    const val NEGATIVE_INT_RESPONSE = -1
    const val TEMP_PHOTO_FILE_NAME = "temp_photo.jpg"
    const val USER_AVATAR = "UserAvatar.png"
    const val LEFT_MENU_TIME_CLOSE = 450
    const val TIME_FOR_RELOAD = 25
    /**
     * The two CEP codes are different strings and must be checked separately.
     */
    const val CEP_NOT_FOUND = "CEP_NOT_FOUND"
    const val CEP_NOT_EXISTS = "CEP_NOT_EXISTS"

    // User Constants Location
    const val UNPARSEABLE_ADDRESS = "UNPARSEABLE_ADDRESS"

    const val HOME_ENTER_LOCATION_WHERE_ARE_YOU = "_home_enter_location_where_are_you"

    // Countries
    const val CHILE_PHONE_MAX_DIGITS = 8
    const val CHILE_PHONE_PREFIX = 9

    const val ID = "id"
    /**
     * Group 1 is greedy, group 2 needs at least one digit after whitespace, and groups 3 and 4 are
     * optional, so group 4 may be null. For "a 12 b", group 1 is "a", group 2 is "12" and group 4
     * is "b". For "a 12 b 34", group 1 is "a 12 b" and group 2 is "34".
     */
    const val LOCATION_PATTERN = "(.*)\\s(\\d+)(\\s(.*))?"

    /**
     * The trailing space is part of the value.
     */
    const val PIZZA_PIZZA = "PizzaPizza "
    const val PIZZA_PIZZA_PROMO_ORDER = "Promociones activadas:"
    const val PIZZA_PIZZA_PROMO_DISPATCH_BOTH = "both"

    // GENERAL
    const val SPACE = " "
    /**
     * This value has no trailing space, so joining "a" and "b" with it gives "a,b".
     */
    const val COMA = ","
    const val DOTS = "..."
    const val BRACKET_OPEN = "["
    const val BRACKET_CLOSE = "]"

    const val ECOMMERCE = "ecommerce"

    const val ONLINE_HELP_ORIGIN_MENU = "menu"
    const val ONLINE_HELP_ORIGIN_ORDERSTATUS = "orderstatus"
    /**
     * Both prefixes include "://", so a startsWith test against them checks the whole scheme.
     */
    const val HTTP_CONST = "http://"
    const val HTTPS_CONST = "https://"

    const val RESTAURANT_DETAIL_MENU = "menu"

    const val JPG_EXTENSION = ".jpg"
    /**
     * This shares its value with COLOMBIA_CODE.
     */
    const val COUNTRY = "co"

    const val PIZZA_PIZZA_ESPECIALIDAD_POR_MITAD_TAG = "pps_esp_half"
    /**
     * The percent sign and spaces are part of the tag and must match exactly.
     */
    const val PIZZA_PIZZA_30_DISCOUNT_PRODUCT_TAG = "30% de descuento"
    const val PIZZA_PIZZA_HAPPY_HOUR = "Happy Hour"
    const val PIZZA_PIZZA_2X1 = "2x1"
    /**
     * Each document type is a single word. Their case differs: Otro is mixed case, while RUT and
     * DNI are upper case.
     */
    const val DOCUMENT_OTHER = "Otro"
    const val DOCUMENT_CL = "RUT"
    const val DOCUMENT_AR = "DNI"
    const val DOCUMENT_CL_MIN_LENGTH = 8

    const val ONLINE_HELP_TYPE_ALAN = "alan"

    const val REQUIRES_CALL = "REQUIRES_CALL"

    /**
     * Single quotes make this a Char, not a String. Comparing it with == against a String does not
     * compile.
     */
    const val QUOTES = '"'

    /**
     * This shares its value with SORT_OPTION_DEFAULT.
     */
    const val DEFAULT = "default"

    const val OPTION = "Opción"

    const val NO = "No"

    // Languages
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_ES = "es"
    /**
     * IN holds the same value as LANGUAGE_EN.
     */
    const val IN = "en"

    // tracking
    const val CATEGORY = "category"
    /**
     * These values are camelCase or lowercase keys. PROMO_CLICK is the only one that joins two
     * words in camelCase.
     */
    const val POSITION = "position"
    const val CREATIVE = "creative"
    const val CLICK = "click"
    const val IMPRESSIONS = "impressions"
    const val PROMO_CLICK = "promoClick"
    const val SHOP_ID = "shopId"
    const val SHOP_NAME = "shopName"
    const val BUSINESS_TYPE = "businessType"
    const val SCHEDULE = "schedule"

    const val PRODUCTS = "products"

    const val PRODUCT_CATEGORY = "productCategory"
    const val PRODUCT_CATEGORY_INDEX = "productCategoryIndex"
    const val PRODUCT_COUPON_INFO = "productCouponInfo"

    // newsfeed
    const val NEWSFEED_STATE = "newsfeedState"
    const val NEWSFEED_ENABLED_WITH_NEW = "newsfeed_enabled_with_new"
    const val NEWSFEED_ENABLED_NOT_EMPTY = "newsfeed_enabled_not_empty"
    const val NEWSFEED_ENABLED_EMPTY = "newsfeed_enabled_empty"
    const val NEWSFEED_DISABLED_EMPTY = "newsfeed_disabled_empty"

    // Deep link parameters
    const val DEEPLINK_CAMPAIGN_ID = "campaign_id"
    /**
     * These deep-link names are one or two letters long and compared exactly, so
     * DEEPLINK_USERS_HASH and DEEPLINK_USER_HASH differ only in their letter.
     */
    const val DEEPLINK_USERS_HASH = "u"
    const val DEEPLINK_USER_HASH = "c"
    const val DEEPLINK_S2_PARAM = "s2"
    const val DEEPLINK_TAB_PARAM = "t"
    const val DEEPLINK_SORTING_BY_PARAM = "sb"
    const val DEEPLINK_BUSINESS_TYPE_PARAM = "bt"
    const val DEEPLINK_BUSINESS_TYPE_COURIER = "businessType"
    /**
     * This uses an underscore. DEEPLINK_ORDER_ID_PARAM and DEEPLINK_ORDER_ID below both hold
     * orderId, and DEEPLINK_BUSINESS_TYPE_COURIER equals BUSINESS_TYPE.
     */
    const val DEEPLINK_NEW_ORDER_ID_PARAM = "order_id"
    const val DEEPLINK_PAYMENT_METHODS_PARAM = "paymentMethods"
    const val DEEPLINK_ORDER_HASH = "o"
    const val DEEPLINK_FEATURED_PRODUCT_PARAM = "fp"
    const val DEEPLINK_INFO_PARAM_VALUE = "info"
    const val DEEPLINK_REVIEWS_PARAM_VALUE = "comentarios"
    const val DEEPLINK_CHANNELS_PARAM = "channels"
    const val DEEPLINK_ORDER_ID_PARAM = "orderId"
    const val DEEPLINK_ORDER_ID = "orderId"
    const val DEEPLINK_CHAIN_NAME = "chainName"
    const val DEEPLINK_PROGRAM_ID = "program"
    const val DEEPLINK_ONLINE_HELP_TYPE = "type"
    const val DEEPLINK_ONLINE_HELP_ORIGIN = "origin"
    const val DEEPLINK_LAST_PATH = "lastPath"
    const val DEEPLINK_URI = "deep_link_uri"
    const val DEEPLINK_FOOD_CATEGORIES = "categories"
    const val DEEPLINK_FOOD_CATEGORY = "categoria"
    /**
     * The hyphen is part of each value. It sits at the end of DEEPLINK_COURIER_MENU and at the
     * start of DEEPLINK_DELIVERY and DEEPLINK_MENU.
     */
    const val DEEPLINK_DELIVERY = "-delivery"
    const val DEEPLINK_COURIER_MENU = "envios-"
    const val DEEPLINK_MENU = "-menu"
    const val DEEPLINK_LOGISTICS_CODE = "code"

    // URL parameters
    const val UTM_SOURCE = "utm_source"
    /**
     * These are the standard UTM query parameter names, all lowercase.
     */
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_CAMPAIGN = "utm_campaign"

    const val PAGO_ONLINE = "Pago online"

    /**
     * The parentheses are part of the value.
     */
    const val TRACKING_NO_SET = "(not set)"

    // Sorting
    const val SORTING = "sorting"
    const val SORT_OPTION_DEFAULT = "default"
    /**
     * The value amount differs from the name's wording, so build sort requests from the constant,
     * not the name.
     */
    const val SORT_OPTION_DELIVERYCOST = "amount"
    const val SORT_OPTION_DISTANCE = "distance"
    const val SORT_OPTION_RATING = "rating"
    const val SORT_OPTION_TIME = "time"

    // Packages
    const val CHROME_PACKAGE_NAME = "com.android.chrome"
    const val SEARCH_BOX = "com.google.android.googlequicksearchbox"

    const val ALONE = "alone"
    const val CONNECT_MILES_CHANNEL_ID = 152
    /**
     * This value is upper case with underscores, unlike the lowercase DEEPLINK_PROGRAM_ID key.
     */
    const val CLN_PROGRAM = "CLUB_LA_NACION"

    const val BETWEEN = "Entre"
    /**
     * BETWEEN and AND are plain words without surrounding spaces.
     */
    const val AND = "y"
}
