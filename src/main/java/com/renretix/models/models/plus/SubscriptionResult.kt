package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName

/** Server answer of the user's Plus subscription state. */
class SubscriptionResult {
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean = false
}
