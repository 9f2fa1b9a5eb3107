package com.renretix.models.models.deeplinks

/**
 * What a deep link the app was opened with points to.
 */
enum class DeepLinkType {
    DEEPLINK_DEFAULT,
    DEEPLINK_DEFERRED,
    DEEPLINK_FOOD,
    DEEPLINK_CATEGORY_FOOD,
    DEEPLINK_CHAIN,
    DEEPLINK_RESTAURANT_MENU,
    DEEPLINK_BASIC_RESULTS,
    DEEPLINK_FILTER_RESULTS,
    DEEP_LINK_RESULTS,
    DEEPLINK_NEWS_FEED,
    DEEPLINK_FEEDBACK
}
