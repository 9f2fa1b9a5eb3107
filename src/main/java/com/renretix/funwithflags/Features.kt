/*
 * Enumerates the feature flags known by name, each constant carrying its flag key string in
 * `value`. Constant names and key strings follow no shared scheme: prefixes, separators and case
 * all vary, so a key must be read from `value` and not built from `name` or by lowercasing it.
 * Renaming a constant leaves its key unchanged, while editing a `value` string changes which key
 * that constant refers to.
 */
package com.renretix.funwithflags

/**
 * Name for the flags.
 */

enum class Features(val value: String) {
    /**
     * This key mixes upper and lower case with underscores; the string is kept exactly as written,
     * so any case-sensitive comparison against it depends on that casing.
     */
    SEE_HIDDEN_PASSWORD("AND_Profile_ShowPassword"),
    WEBPAY("android-webpay"),
    /**
     * This entry and the next share a key prefix and differ only in the last segment, so they are
     * two separate keys.
     */
    SHOP_DETAILS_LIMIT_PRODUCT("and-shopdetails-limite-por-sku"),
    SHOP_DETAILS_LIMIT_ORDER("and-shopdetails-limite-por-pedido"),
    /**
     * The key mixes hyphens with an underscore inside `product_config`; that separator is part of
     * the key and must be kept as written.
     */
    AND_FOOD_OX_PRODUCT_CONFIG_PHOTOS("and-food-ox-product_config-photos"),
    SHOP_ZERO_SHIPPING_COST_HEADER("and-shopdetails-dffree-msg"),
    SHOP_DETAILS_DISABLEPRICE_PHARMA("and-shopdetailspharma-disableprice"),
    SHOP_MENU_EXTENDED_SORTING("and-menuextended-sorting"),
    PHARMA_PRESCRIPTION_AB("and-pharmacy-prescription"),
    /**
     * The constant's name and its key share no words, a case where the key cannot be guessed from
     * the name.
     */
    DELIVERY_COST_FILTER("and-sorting-fee-ch-pa"),
    TERMS_AND_CONDITIONS_FLAG("and-checkout-termsandconditions"),
    SHOPDETAIL_PROMO_BRAZE("and-shopdetails-promosbraze"),
    SECOND_LAYER("and-shopdetails-secondlayer"),
    LAUNCHER_TOOLTIP("android_launcher_tooltip"),
    BANNER_SHOPLIST("ab_bannershoplist_and"),
    FEATURE_PRODUCT_NEW_LAYOUT("and_fp_abnewlayout"),
    LAUNCHER_GOTO_RESTAURANT_BUTTON("and-launcher-gotorestaurantbutton"),
    SHOPLIST_PROMO("shoplist_promo"),
    /**
     * This key also carries uppercase letters inside hyphenated segments, unlike the lowercase
     * keys around it.
     */
    SHOPLIST_SHOW_FILTERS_BELOW_SEARCH_VIEW("and-shopList-showPreviewFilters"),
    CARD_SCAN("android-card-scan"),
    MIGRATION_HIDE_PASS("and-hide-password-options"),
    PICKUP_POINT("pickup-point"),
    ON_TIME_OR_FREE("ab-on-time-or-free-android"),
    CART_UPSELLING("and_cart_upselling"),
    ORDER_STATUS_USER_ORDERS("ab_mispedidos_android"),
    DEBIT_CREDIT_FILTER("android-identify-debit-credit-card"),
    ORDER_STATUS_RIDER_RIVIEW("riderfeedback-and"),
    ORDER_STATUS_DELAY_MESSAGE("delayedmessage_and"),
    LAUNCHER_SEARCH_BAR("and-launcher-searchbar"),
    PRODCONF_SUBSTITUTION("and-prodconf-sustitution"),
    SUBSCRIPTION_MODULE("and-myaccount-subscriptionmodule"),
    AND_AB_LAUNCHER_SWIMLANE_FAV("and-launcher-swimlanefav"),
    AB_BANNER_LAUNCHER_AND("ab_bannerlauncher_and"),
    SUBSCRIPTION_SUCCESS("android-myaccount-subscriptionsuccess"),
    SHOPDETAIL_LASTORDERS("and-rest-shopdetails-lastorders"),
    SHOP_LIST_LAST_PARTNERS("and-rest-shoplist-lastpartners"),
    SPREEDLY("spreedly-android"),
    CARD_LUHN_VALIDATOR("and-new-online-payments-validator"),
    PHONE_VALIDATION_MY_ACCOUNT("ab-and-phone-validation-my-account"),
    PHONE_VALIDATION_CART("ab-and-phone-validation-cart"),
    NOTIFICATIONS_SCREEN_MY_ACCOUNT("and-my-account-notifications-screen"),
    AB_REST_CUISINE_COMPONENT("ab-and-rest-cuisine-component"),
    AND_SHOW_LABEL_VARIABLE_SHIPPING_FEE("and-showlabelvariableshippingfee"),
    AB_ONBOARDING_AND("ab-onboarding-and"),
    AB_AND_ONLINE_PAYMENT_TOOLTIP("ab-and-rest-online-payment-tooltip"),
    FILTER_BEST_RATINGS("and-filters-bestratings"),
    AB_AND_SHOPLIST_SEARCHBAR("and-shoplist-searchbar"),
    ORDER_STATUS_DELIVERY_BY_LABEL("and_orderinfopartnerprofile"),
    SHOPLIST_BOTTOMSHET("and-shoplist-bottomsheet"),
    NEW_VERTICALS_REVIEW("newverticalsreview_and"),
    AB_AND_SHOPLIST_FILTER("and-shoplist-filters"),
    /**
     * The constant has an `AND_` prefix but its key starts with `all-`, so the name's prefix says
     * nothing about the key's prefix.
     */
    AND_SUGGESTIONS_SEARCH_EXCLUDED("all-suggested-search-excluded"),
    AND_SHOPDETAILS_PRICEPS("and-shopdetails-priceps"),
    AND_REST_SHOPLIST_FILTER_HELP("and-rest-shoplist-filterhelp"),
    WALLET_MVP("android-wallet-v0"),
    AND_PM_QR_EXPERIMENT("android-pm-qr-experiment"),
    AND_PM_QR_CODE("android-pm-qr-code"),
    AB_AND_CHECKOUT_WALLET_MESSAGE("ab-checkout-walletmessage-and"),
    AND_BIN_DEBIT_VALIDATION("and-bin-debit-validation"),
    AND_PY_DEBIT_CARD("and-py-debit-card"),
    AB_AND_CHECKOUT_DEFAULT_CARD("and-checkout-defaultcard"),
    AB_AND_GREEN_CONFIG("and-cart-greenconfig"),
    AB_AND_CART_VOUCHER("and-cart-redeemvouchers"),
    AND_REST_SHOPDETAILS_PERSUASIONMESSAGE("and-rest-shopdetails-persuasionmessage"),
    /**
     * Its key is the previous entry's key with `-abtest` appended; both constants exist side by
     * side and, compared as whole strings, are different keys.
     */
    AB_AND_SHOPDETAILS_PERSUASIONMESSAGE("and-rest-shopdetails-persuasionmessage-abtest"),
    /**
     * The four courier entries share the `and-courier-` key prefix, each naming its own key.
     */
    AND_COURIER_ROLLOUT("and-courier-rollout"),
    AND_COURIER_C2C_NEW_FLOW("and-courier-c2c-new-flow"),
    AND_COURIER_ORDER_STATUS("and-courier-order-status"),
    AND_COURIER_REPEAT_ORDER("and-courier-repeat-order"),
    AB_AND_SEARCH_ADDRESS_REDESIGN("and-search-view-ab"),
    AB_AND_LOC_REVERSE_GEOCODING("and-loc-reverse-geocoding"),
    AND_CHECKOUT_CORONAEMERGENCY("and-checkout-coronaemergency"),
    AND_SHOP_DETAIL_FEEDBACK_BUTTON("and_shop_detail_feedback_button"),
    AND_SHOP_DETAIL_SORTING_MENU("and_shop_detail_sorting_menu"),
    AND_PLUS_UNSUBSCRIBE_SURVEY("and-plus-unsubscribe-survey"),
    AND_PLUS_SUBSCRIPTION_DISABLED("and-plus-subscription-disabled"),
    // Shows only the required fields of the Plus subscription's billing form (PlusSubscribeViewModel)
    SUBSCRIPTION_FORM_PLUS("and-plus-subscription-form"),
    PM_DISCOUNTS("and-pm-discounts"),
    ANDROID_ORDER_DETAIL_PAYMENT_BREAKDOWN("android_order_detail_payment_breakdown"),
    ANDROID_CAMPAIGN_DETAILS_CHANNEL("android-campaign-details-channel"),
    ANDROID_ORDER_DETAIL_CASHBACK("android-order-detail-cashback"),
    AND_ORDER_STATUS_MODULE_CARDS("and_orderstatus_module_cards"),
    AND_LAUNCHER_COURIER_TOOLTIP("and-launcher-courier-tooltip"),
    CSAT_SSF_ANDROID("csat-ssf-android"),
    AND_NEW_HOME("and-newhome-experiment"),
    AND_NEW_HOME_FENIX("and-newhome-fenix"),
    AND_INITIAL_DATA_V4("and-initialdata-v4"),
    SHOPDETAIL_PARTNER_RATING("and-food-shopdetail-partner-raiting"),
    /**
     * Though its constant lacks the `AND_FOOD_OX_` prefix, this key belongs to the `and-food-ox-`
     * group like the entries that follow.
     */
    PROD_CONFIG_BOTTOM_SHEET("and-food-ox-prodconfig-bottomsheet"),
    AND_FOOD_OX_SHOPDETAIL_HEADER("and-food-ox-shopdetail-header"),
    AND_FOOD_OX_SHOPDETAIL_PICKUP("and-food-ox-shopdetail-pickup"),
    AND_FOOD_OX_SHOPDETAIL_SWIMLANE_DISCOUNT("and-food-ox-shopdetail-discount_swimlane"),
    AND_FOOD_OX_SHOPDETAIL_HIGH_DEMAND_ALERT("and-food-ox-shopdetail-high_demand_alert"),
    AND_FOOD_OX_PRODCONFIG_MANDATORY_OPTIONS("and-food-ox-prodconfig-obligatoryoptions"),
    AND_FOOD_OX_SHOPDETAIL_FAVORITE_DISHES("and-food-ox-shopdetail-favorite_dishes"),
    AND_FOOD_OX_SHOPDETAIL_SEE_MORE("and-food-ox-shopdetail-see_more"),
    AND_FOOD_OX_SHOPDETAIL_DISCOUNT_TAG("and-food-ox-shopdetail-discount_tag"),
    AND_REST_HIDE_CUSTOMERS_NOTES("and-rest-hide-customers-notes"),
    /**
     * The key starts without the `and-` or `android-` segment that the constant's `AND_` prefix
     * might suggest.
     */
    AND_WALLET_BALANCE_RETRIEVED_BY_CART("wallet-balance-been-retrieved-by-cart"),
    AND_DEBIT_PREPAID("and-debit-prepaid-check-message"),
    AND_FOOD_OX_SHOPCART_DISCOUNTS("and-food-ox-shopcart-discounts"),
    AND_FOOD_OX_REPEAT_DISH("and-food-ox-shopdetail-repeat_dish"),
    FEEDBACK_MIS_PEDIDOS_OPINAR("fdbk_mis_pedidos_opinar_and"),
    AND_FOOD_OX_SHOPCART_PICKUP("and-food-ox-shopcart-pickup"),
    AND_FOOD_OX_SHOPCART_CROSS_SELLING("and-food-ox-shopcart-cross_selling"),
    AND_FOOD_OX_SHOPCART_PLUS("and-food-ox-shopcart-plus"),
    AND_FOOD_OX_SHOPCART_CONTROLLERS("and-food-ox-shopcart-controllers"),
    AND_FOOD_OX_SHOPCART_IMAGE("and-food-ox-shopcart-image"),
    AND_COMPLAINTS_BOOK("android-complaints-book"),
    AND_FOOD_OX_SHOPDETAIL_PLUS("and-food-ox-shopdetail-plus"),
    AND_FOOD_OX_SHOPDETAIL_CLOSING_MESSAGE("and-food-ox-shopdetail-closing_msg"),
    AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS("and-food-ox-product_config-skeleton"),
    /**
     * As the last constant it has no trailing comma, so a new entry after it needs one here, and
     * any members added to the enum need a semicolon after the final constant. Constants keep
     * declaration order, so inserting one in the middle shifts the `ordinal` and `values()`
     * position of every later entry.
     */
    AND_FOOD_OX_SHOPCART_SUBTOTAL("and-food-ox-shopcart-subtotal")
}
