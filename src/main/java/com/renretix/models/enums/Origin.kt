package com.renretix.models.enums

/**
 * The screen a subscription or account flow was opened from, as tracking reports it.
 */
enum class Origin(val value: String) {
    MY_ACCOUNT("my_account"),
    ACCOUNT("account"),
    SUBSCRIPTION_LIST("subscription_list"),
    SUBSCRIPTION_DEEPLINK("subscription_deeplink"),
    REPEAT_ORDER("repeat_order")
}
