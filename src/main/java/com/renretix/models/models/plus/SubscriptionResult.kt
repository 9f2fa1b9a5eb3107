package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName

/** Server answer of the user's Plus subscription state and subscriptions (none when never subscribed). */
class SubscriptionResult {
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean = false

    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>? = null
}
