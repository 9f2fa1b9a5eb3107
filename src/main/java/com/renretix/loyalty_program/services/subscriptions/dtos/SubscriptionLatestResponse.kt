package com.renretix.loyalty_program.services.subscriptions.dtos

import com.google.gson.annotations.SerializedName

/**
 * Maps only the status of the latest subscription, which the flags manager sets as a user
 * attribute.
 */
data class SubscriptionLatestResponse(@SerializedName("status") val status: String?)
