/*
 * Collects string keys as compile-time constants in one object, so the code that stores a value
 * and the code that reads it back use the same name instead of repeating literals. Each constant
 * is inlined into every caller at build time, so a changed value only reaches callers compiled
 * against it, and data stored earlier under the old string is no longer found. Lookups match on
 * the string value, not the constant name, so two constants holding the same value would read and
 * overwrite each other's data. The object holds no state and needs no setup.
 */
package com.renretix.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ExtrasKey {

    /**
     * Values come in several spellings (plain snake_case, an "extra_" or "ext_" prefix, camelCase,
     * dotted and hyphenated), and each must be kept exactly as written, because every lookup
     * through the constant uses that literal.
     */
    const val VERTICALS_LIST = "verticals_list"
    const val ADDRESS = "extra_address"
    const val CITY = "extra_city"
    const val STREET = "extra_street"
    const val SHOP_ID = "extra_shop_id"
    const val SHOP = "extra_shop"
    /**
     * Unlike SHOP_ID and SHOP, this value has no "extra_" prefix, so the prefix can't be relied on
     * when searching stored data for a key.
     */
    const val SHOP_NAME = "shop_name"
    const val MENU_PRODUCT = "extra_menu_product"
    const val MENU_PRODUCT_OPTION = "extra_menu_product_option"
    const val COORDINATES = "coordinates"
    const val EMAIL = "email"
    const val FIRSTNAME = "first_name"
    const val LASTNAME = "last_name"
    const val PHONE = "phone"
    /**
     * The value is "chain_name", not "chain", so a search based on the constant name alone would
     * miss it.
     */
    const val CHAIN = "chain_name"
    const val BUSINESS_TYPE = "extra_business_type"
    const val COUNTRY = "extra_country"
    const val AREA = "area"
    const val SELECTED_AREA = "selected_area"
    const val SWIMLANE_VERTICAL = "swimlane_vertical"
    const val VIEW_ALL_CELL_TRACKING = "viewAllCell"
    const val SWIMLANE_CODE = "swimlane_code"
    const val FBTOKEN = "fb_token"
    const val ORDER_ID = "order_id"
    const val ORDER = "extra_order"

    const val SEARCH_ORIGIN_KEY = "search_origin_key"
    const val SEARCH = "search"
    const val SEARCH_VALUE = "search_value"
    const val ORDER_DATE = "order_date"
    const val MODIFYING_MENU_PRODUCT = "modifying_menu_product"
    const val ALREADY_ENTERED_RE_ORDER = "alreadyEnteredReOrder"
    /**
     * These three values differ only at the end, and "appboy_push" is the start of the other two,
     * so dropping a suffix by mistake lands on APPBOY_PUSH's key.
     */
    const val APPBOY_SILENT_PUSH = "appboy_silent_push"
    const val APPBOY_PUSH_DATA = "appboy_push_data"
    const val APPBOY_PUSH = "appboy_push"
    const val GPS_NOTIFICATION = "gps_notification"
    const val USER_ADDRESS_STATE = "user_address_state"
    const val AGE_VALIDATE_PRODUCT_NOT_ADDED = "age_validate_product_not_added"
    const val FROM_NEW_HOME = "from_new_home"
    const val BOOKMARK_CHANGED = "bookmark_changed"
    const val BOOKMARK_ADD_DELETE = "bookmark_add_delete"
    const val IS_NEW_ACCOUNT = "is_new_account"
    const val SHOW_BOOKMARK = "show_bookmark"
    const val PUSHED_STAMP = "pushed_stamp"
    const val PUSHED_ACCOUNT = "pushed_account"
    const val MODIFYING_PRODUCT_REPEAT_DETAIL = "modifying_product_repeat_detail"
    const val CATEGORY_ID = "categoryId"
    const val MY_ACCOUNT_ACTION = "my_account_action"
    const val IS_FROM_CART = "is_from_cart"
    /**
     * The value puts "deeplink" before "id", the reverse of the constant name.
     */
    const val PROGRAM_ID_DEEPLINK = "program_deeplink_id"
    const val PROGRAMS_LIST = "program_list"
    const val ORDER_HASH = "order_hash"
    /**
     * The dot is part of the literal, as in REJECTED_CARD, REJECTED_CARD_REASON and
     * CART_ITEM_DATA, and must be kept.
     */
    const val PAYMENT_ORIGIN = "payment.origin"
    const val DEEP_LINKING_MADE = "deeplinking_made"
    const val REQUESTED_RESULT_FROM_ACTIVITY = "requestedResultFromActivity"
    const val CARD_FORM_RESULT = "card_form_result"
    const val USER_HASH = "user_hash"
    const val REJECTED_CARD = "rejected.card"
    const val FROM_REMINDER = "from_reminder"
    const val FROM_WIDGET = "from_widget"
    const val IS_PAYMENT_PLUS = "is_payment_plus"
    const val CARD_FORM_PAYMENT_METHOD = "card_form_payment_method"
    const val LUHN_VALIDATION = "enabled_luhn"
    const val REJECTED_CARD_REASON = "rejected.card.reason"
    const val RETURN_DATA = "return-data"
    /**
     * This is the only upper-case value here, and it matches the constant name exactly.
     */
    const val MAP_TRACKING_ORIGIN = "MAP_TRACKING_ORIGIN"
    const val CART_ITEM_GUID = "cart_item_guid"
    /**
     * The "ext_" prefix here and on CHECK_LIMIT_BY_BUCKET differs from the "extra_" prefix used
     * elsewhere.
     */
    const val SELECTED_DELIVERY_TIME = "ext_selected_delivery_time"
    const val ANOTHER_SCHEDULE_REQUESTED = "another_schedule_requested"
    const val CHECK_LIMIT_BY_BUCKET = "ext_check_limit_by_bucket"
    /**
     * The value orders its words differently from the constant name, so refer to it through the
     * constant rather than rebuilding the string from the name.
     */
    const val SEARCH_BY_ADDRESS_LOCATION_ENABLED = "location_enabled_at_search_by_address"
    const val URL = "url"
    const val FRAGMENT_CLOSEABLE = "fragment_closeable"
    const val TITLE = "title"
    const val SHOWNOTEFREEDELIVERY = "shownotefreedelivery"
    const val PROGRAM_DOCS = "program_docs"
    const val PROGRAM_DOCTYPE_SELECTED = "program_doc_type_selected"
    const val MENU_SECTION_TYPE = "menu_section_type"
    const val MUSTINITILIZEPICKUPMENU = "mustInitializePickupMenu"

    const val ALREADY_REPRODUCED_SOUND = "already_reproduced_sound"
    const val DISCOUNT_ITEMS_LIST = "discount_items_list"
    const val REGISTER_PAGE = "register_page"
    const val FROMREORDER = "fromreorder"
    const val REORDER = "reorder"
    const val CREDIT_CARD_ADAPTER = "credit_card_adapter"
    const val SMS_VALIDATION = "sms_validation"
    const val TYPE = "type"
    const val CALENDAR_TIMEOUT = "calendar_timeout"
    const val CART_ITEM_DATA = "cart.item.data"
    const val COME_FROM_SHOP_SHELVE_DETAIL = "comeFromShopShelveDetail"
    const val CURRENT_BUTTON_POSITION = "currentButtonPosition"
    const val PRODUCT_INDEX = "productIndex"
    const val QUERY_KEY = "query_key"
    const val FEATURED_PRODUCT = "featured_product"
    const val FEATURED_PRODUCT_ID = "featured_product_id"
    const val UPSELLING_ITEM = "upselling_item"
    const val FOODCATEGORY_ID = "foodcategory_id"
    const val IS_PERSONAL_PIZZA = "is_personal_pizza"
    const val IS_PIZZA_PIZZA = "is_pizza_pizza"
    const val IS_ESPECIALIDAD_POR_MITAD = "is_especialidad_por_mitad"
    const val IS_ONLY_FOR_PICKUP = "is_only_for_pickup"
    const val LANGUAGE_CHANGED = "language_changed"
    const val PAYMENT_METHOD_ONLINE_SELECTED = "payment_method_online_selected"
    /**
     * The five ORDER_STATUS_ keys share a prefix but have distinct endings, and each must stay
     * unique so none overwrites another.
     */
    const val ORDER_STATUS_STATE = "order_status_state"
    const val ORDER_STATUS_RECEIPT = "order_status_receipt"
    const val ORDER_STATUS_DETAIL = "order_status_detail"
    const val ORDER_STATUS_CONFIRMATION_PREORDER = "order_status_confirmation_preorder"
    const val ORDER_STATUS_SHOW_FROM_CHAT_PUSH = "order_status_show_from_chat_push"
    const val SETTINGS_CONFIGURATION = "settingsConfiguration"
    /**
     * The value ("somethingHasChanged") does not echo the constant name.
     */
    const val SETTINGS_VALUE_CHANGED = "somethingHasChanged"
    const val WEBPAY_TOKEN = "webpay_token"
    const val WEBPAY_BASE_INIT_URL = "webpay_base_init_url"
    const val WEBPAY_SESSION_URL = "webpay_session_url"
    const val WEBPAY_TRANSACTION_TYPE = "webpay_transaction_type"
    const val OPEN_ORIGIN = "open_origin"
    const val ORIGIN = "origin"
    const val PROGRAM_ORIGIN = "program_origin"
    const val OPEN_FROM_DEEPLINK = "open_from_deeplink"
    const val HOME_ADDRESS_DELETED = "homeAddressDeleted"
    const val CAME_FROM_AREAS = "came_from_areas"
    const val IS_WALLET_TOPUP = "is_wallet_topup"
    /**
     * Unlike the other entries, this is not a lookup key but a query-string fragment. Its leading
     * "&" means it only fits after a URL that already has "?" and a parameter, e.g. "a?x=1" plus
     * this gives "a?x=1&device=ANDROID".
     */
    const val LOGISTICS_PLATFORM = "&device=ANDROID"
    const val LOGISTICS_URL = "logistics_url"
    const val LOGISTICS_CODE = "logistics_code"
    const val LOGISTICS_FROM_MY_ORDERS = "from_my_orders"
    const val CHANNEL_DATA = "channel_data"
    const val SUGGESTED_ADDRESS = "suggested_address"
    const val MATCHED_ADDRESS = "matched_address"
    const val CURRENT_OPTION_NAME = "current_option_name"
    const val HAS_ONLY_ONLINE_PAYMENTS = "has_only_online_payments"
    const val HAS_TO_SHOW_POLL = "has_to_show_poll"
    const val IS_FROM_LOGIN = "is_from_login"
    const val VOUCHER_CODE = "voucher_code"
    const val VOUCHER_EXCHANGED = "voucher_exchanged"
    const val DEEPLINK = "deeplink"
    /**
     * The value "program_name" is shorter than the constant name, and CHANNEL_NAME below holds
     * "channels_name" with an extra s, so copy values from here rather than retyping them.
     */
    const val PROGRAM_SUCCESS_NAME = "program_name"
    const val PROGRAM_INFO = "program_info"
    const val TOAST_MESSAGE = "toast_message"
    const val IS_DEBIT_PREPAID = "is_debit_prepaid"
    const val ORDER_AMOUNT = "order_amount"
    const val WEBPAY_PENDING_OPERATION = "webpay_pending_operation"
    const val SELECTED_CARD_INDEX = "selected_card_index"
    const val CAMPAIGNS = "campaigns"
    /**
     * IS_DEEPLINKING and the six keys after it all end in "_deeplinking" but hold distinct values.
     */
    const val IS_DEEPLINKING = "is_deeplinking"
    const val FEATURE_PRODUCT_DEEPLINKING = "feature_product_deeplinking"
    const val RESTAURANT_MENU_DEEPLINKING = "restaurant_menu_deeplinking"
    const val INFO_RESTAURANT_DEEPLINKING = "info_restaurant_deeplinking"
    const val REVIEWS_RESTAURANT_DEEPLINKING = "reviews_restaurant_deeplinking"
    const val RESTAURANT_NAME_DEEPLINKING = "restaurant_name_deeplinking"
    const val PUSH_ORDER_DEEPLINKING = "push_order_deeplinking"
    const val CHANNEL_LIST = "channel_list"
    const val CHANNEL_QUERY = "channel_query"
    const val CHANNEL_NAME = "channels_name"
    const val CHANNEL_SELECTED = "channel_selected"
    const val PUSH_RECEIVED = "push_received"
    const val PUSH_TYPE = "push_type"
    const val REFERRAL_PROGRAM_IS_DEEPLINK = "referral_program_is_deeplink"
    const val REFERRAL_PROGRAM_TERMS_CONDITION = "referral_program_terms_condition"
    const val SEARCH_FOR_LOCATION = "search_for_location"
    const val BANNER_ID = "banner_id"
    const val ADDRESS_TYPED = "address_typed"
    const val GO_TO_MY_SETTINGS = "go_to_my_settings"
    const val FILTER_STRING = "filter_string"
    const val CURRENT_VERTICAL = "current_vertical"
    const val SELECTED_VERTICAL = "selected_vertical"
    const val VERSIONING = "versioning"
    const val SHOW_SHIMMER = "show_shimmer"
    const val IS_FROM_CHANNEL = "is_from_channel"
    const val REQUIRED_FIELD_RESULT = "required_field_result"
    const val VALIDATION_MESSAGE = "validation_message"
    const val SWIMLANE_TRACKING_DATA = "swimlane_tracking_data"
    const val TARGET_URL = "target_url"
    const val PICKUP_POINT = "pickup_point"
}
